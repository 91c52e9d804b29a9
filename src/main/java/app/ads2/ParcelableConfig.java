/*
 * Serializes a request's native ad options as a header-framed block, with versionCode as an
 * ordinary field under id 1. The short constructor fills only the first five fields from a
 * NativeAdOptions and fixes the other three to defaults.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import ads.sdk.NativeAdOptions;
import parcel.ParcelHelper;

/**
 * The native ad options of a request as they cross a binder, under ids 1 to 8 in the order
 * ConfigParcelCreator2 reads them.
 */
public final class ParcelableConfig extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableConfig> CREATOR = new ConfigParcelCreator2();
    /**
     * Written under id 1 alongside the other fields, not under a separate high id such as 1000.
     */
    public final int versionCode;
    public final boolean returnUrlsForImageAssets;
    public final int imageOrientation;
    public final boolean requestMultipleImages;
    public final int adChoicesPlacement;
    public final AdUnit videoOptions;
    public final boolean requestCustomMuteThisAd;
    public final int mediaAspectRatio;

    public ParcelableConfig(int versionCode, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean requestMultipleImages, int adChoicesPlacement, AdUnit videoOptions,
            boolean requestCustomMuteThisAd, int mediaAspectRatio) {
        this.versionCode = versionCode;
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
        this.imageOrientation = imageOrientation;
        this.requestMultipleImages = requestMultipleImages;
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
        this.requestCustomMuteThisAd = requestCustomMuteThisAd;
        this.mediaAspectRatio = mediaAspectRatio;
    }

    /** The app's options; version 4 of the parcel, no video options, no custom mute, any aspect ratio. */
    public ParcelableConfig(NativeAdOptions options) {
        // For example, options of true, orientation 2, false and placement 1 produce the fields 4,
        // true, 2, false, 1, null, false, 0.
        this(4, options.returnUrlsForImageAssets, options.imageOrientation, options.requestMultipleImages,
                options.adChoicesPlacement, null, false, 0);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The header position taken here has to reach finishHeader once all eight fields are
        // written; writing a field after finishHeader would put it outside the block.
        int header = ParcelHelper.beginHeader(out);
        ParcelHelper.writeInt(out, 1, versionCode);
        ParcelHelper.writeBoolean(out, 2, returnUrlsForImageAssets);
        ParcelHelper.writeInt(out, 3, imageOrientation);
        ParcelHelper.writeBoolean(out, 4, requestMultipleImages);
        ParcelHelper.writeInt(out, 5, adChoicesPlacement);
        // videoOptions is null whenever the short constructor was used.
        ParcelHelper.writeParcelable(out, 6, videoOptions, flags, false);
        ParcelHelper.writeBoolean(out, 7, requestCustomMuteThisAd);
        ParcelHelper.writeInt(out, 8, mediaAspectRatio);
        ParcelHelper.finishHeader(out, header);
    }
}
