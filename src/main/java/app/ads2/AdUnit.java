/*
 * Carries three video-related booleans and writes them into a Parcel in the SafeParcelable layout.
 * A header is opened, each flag goes under its own field id, and the header is closed so the
 * written size is recorded. Unmarshalling goes through CREATOR.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcel.ParcelHelper;

/**
 * The video options of an ad request as they cross a binder: three flags under ids 2, 3, 4
 * (BooleanFlagsCreator reads them back).
 */
public final class AdUnit extends AbstractSafeParcelable {
    /**
     * Android looks up a Parcelable's creator through a static field with exactly this name.
     */
    public static final Parcelable.Creator<AdUnit> CREATOR = new BooleanFlagsCreator();
    public final boolean startVideoMuted;
    public final boolean requestMultipleImages;
    public final boolean returnUrlsForImageAssets;

    public AdUnit(boolean startVideoMuted, boolean requestMultipleImages, boolean returnUrlsForImageAssets) {
        this.startVideoMuted = startVideoMuted;
        this.requestMultipleImages = requestMultipleImages;
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The position returned here must be handed to finishHeader after the last field, so all
        // three writes sit between the two calls.
        int header = ParcelHelper.beginHeader(out);
        ParcelHelper.writeBoolean(out, 2, startVideoMuted);
        ParcelHelper.writeBoolean(out, 3, requestMultipleImages);
        ParcelHelper.writeBoolean(out, 4, returnUrlsForImageAssets);
        ParcelHelper.finishHeader(out, header);
    }
}
