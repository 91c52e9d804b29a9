package app.ads2;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import ads.formats.NativeAd;
import app.ads2.Preconditions.AdLogger;

/**
 * An image asset of a loaded native ad, its drawable read once from the ad service.
 */
public final class NativeAdImageWrapper extends NativeAd.Image {
    public final Drawable drawable;

    public NativeAdImageWrapper(NativeAdImage image) {
        Drawable read = null;
        try {
            ObjectWrapper wrapped = image.getDrawable();
            read = wrapped != null ? (Drawable) Wrapper.unwrap(wrapped) : null;
        } catch (RemoteException e) {
            AdLogger.logError("", e);
        }
        this.drawable = read;
    }
}
