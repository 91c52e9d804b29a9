/*
 * Adapts a remote NativeAdContent object to the NativeAdBase API. The constructor reads the media
 * list, the icon and the video info from the delegate once. Each IBinder item becomes a
 * NativeAdImage, using the in-process implementation when queryLocalInterface returns one and a
 * NativeAdImageProxy otherwise, and is then wrapped in NativeAdImageWrapper. Each remote call has
 * its own guard, so a RemoteException is logged and leaves only that piece empty or null. The
 * getters call the delegate on every use and return null on failure.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import app.ads2.ObjectWrapper;
import ads.formats.NativeAd;
import ads.formats.NativeAdBase;
import ads.sdk.VideoController;
import app.ads2.Preconditions.AdLogger;

public final class NativeAdAssets extends NativeAdBase {

    public final NativeAdContent delegate;
    /**
     * Wrapped media images in delegate order; the list stays empty if the media list is null or
     * reading it throws.
     */
    public final List<NativeAd.Image> images;
    /**
     * Null when the delegate has no icon or the remote call throws.
     */
    public final NativeAdImageWrapper icon;
    public final VideoController mutex;

    @Override
    public final Object getAdObject() {
        ObjectWrapper wrapper;
        try {
            // Returns the ObjectWrapper from getImages, or null after logging when the remote call
            // fails.
            wrapper = this.delegate.getImages();
        } catch (RemoteException e) {
            AdLogger.logError("", e);
            wrapper = null;
        }
        return wrapper;
    }

    @Override
    public final Double getRating() {
        try {
            double starRating = this.delegate.getStarRating();
            // The delegate uses -1.0 to mean no rating, which becomes null; for example 4.5
            // returns 4.5 and -1.0 returns null.
            return starRating == -1.0d ? null : Double.valueOf(starRating);
        } catch (RemoteException e) {
            AdLogger.logError("", e);
            return null;
        }
    }

    public NativeAdAssets(NativeAdContent delegate) {
        this.images = new ArrayList<>();
        this.mutex = new VideoController();
        this.delegate = delegate;
        try {
            List imageList = delegate.getMediaList();
            if (imageList != null) {
                for (Object item : imageList) {
                    NativeAdImage image;
                    // Items that are not IBinders are dropped; only binder items become images.
                    if (item instanceof IBinder) {
                        IBinder binder = (IBinder) item;
                        if (binder != null) {
                            // For a binder that lives in this process, queryLocalInterface returns
                            // the implementation itself and no marshalling is needed. For a remote
                            // binder, calls go through NativeAdImageProxy.
                            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                            if (localInterface instanceof NativeAdImage) {
                                image = (NativeAdImage) localInterface;
                            } else {
                                image = new NativeAdImageProxy(binder);
                            }
                        } else {
                            image = null;
                        }
                    } else {
                        image = null;
                    }
                    // Null images are skipped, so the list holds only usable wrappers.
                    if (image != null) {
                        this.images.add(new NativeAdImageWrapper(image));
                    }
                }
            }
        } catch (RemoteException e) {
            AdLogger.logError("", e);
        }
        NativeAdImageWrapper iconAdapter;
        try {
            // The icon is already typed as NativeAdImage, so no binder conversion is needed here.
            NativeAdImage mediaContent = this.delegate.getIcon();
            if (mediaContent != null) {
                iconAdapter = new NativeAdImageWrapper(mediaContent);
            } else {
                iconAdapter = null;
            }
        } catch (RemoteException e2) {
            AdLogger.logError("", e2);
            iconAdapter = null;
        }
        this.icon = iconAdapter;
        try {
            // getVideoInfo is called once for the null check and again to obtain the object.
            if (this.delegate.getVideoInfo() != null) {
                AdTextService videoInfo = this.delegate.getVideoInfo();
                List<NativeAd.Image> videoImages = new ArrayList<>();
                // Separate guards let the item loop run even when getText fails.
                try {
                    videoInfo.getText();
                } catch (RemoteException e4) {
                    AdLogger.logError("", e4);
                }
                try {
                    // Items are converted with the same binder rules as the media list above.
                    for (Object item : videoInfo.getAdItems()) {
                        NativeAdImage image;
                        if (item instanceof IBinder) {
                            IBinder binder = (IBinder) item;
                            if (binder != null) {
                                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                                if (localInterface instanceof NativeAdImage) {
                                    image = (NativeAdImage) localInterface;
                                } else {
                                    image = new NativeAdImageProxy(binder);
                                }
                            } else {
                                image = null;
                            }
                        } else {
                            image = null;
                        }
                        if (image != null) {
                            videoImages.add(new NativeAdImageWrapper(image));
                        }
                    }
                } catch (RemoteException e5) {
                    AdLogger.logError("", e5);
                }
            }
        } catch (RemoteException e6) {
            AdLogger.logError("", e6);
        }
    }
}
