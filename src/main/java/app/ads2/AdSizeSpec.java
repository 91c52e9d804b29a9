/*
 * Carries an ad size across a binder. The constructor fills one field per parcel id, and
 * defaultSpec builds the size-less full-screen case. writeToParcel emits every field between a
 * header and its finish, so a creator reads them back as one block.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcel.ParcelHelper;

/**
 * The size of an ad as it crosses a binder, under ids 2 to 15 in the order AdRequestParcelCreator
 * reads them: its name ("320x50_mb"), height and width in dp and pixels, whether it is a
 * full-screen (size-less) ad, the sizes a multi-size request allows, and its flags.
 */
public final class AdSizeSpec extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AdSizeSpec> CREATOR = new AdRequestParcelCreator();
    public final String sizeName;
    public final int height;
    public final int pixelHeight;
    public final boolean empty;
    public final int width;
    public final int pixelWidth;
    public final AdSizeSpec[] sizes;
    public final boolean autoSize;
    /**
     * Unlike most fields, fluid is not final and can change after construction; the next
     * writeToParcel sends the new value.
     */
    public boolean fluid;
    public final boolean suppressed;
    public final boolean highPriority;
    /**
     * anchorTop is likewise mutable, so every holder of a shared spec sees a change to it.
     */
    public boolean anchorTop;
    public final boolean flag14;
    public final boolean flag15;

    public AdSizeSpec(String sizeName, int height, int pixelHeight, boolean empty, int width, int pixelWidth,
            AdSizeSpec[] sizes, boolean autoSize, boolean fluid, boolean suppressed, boolean highPriority,
            boolean anchorTop, boolean flag14, boolean flag15) {
        this.sizeName = sizeName;
        this.height = height;
        this.pixelHeight = pixelHeight;
        this.empty = empty;
        this.width = width;
        this.pixelWidth = pixelWidth;
        this.sizes = sizes;
        this.autoSize = autoSize;
        this.fluid = fluid;
        this.suppressed = suppressed;
        this.highPriority = highPriority;
        this.anchorTop = anchorTop;
        this.flag14 = flag14;
        this.flag15 = flag15;
    }

    /** The size of a full-screen (interstitial) ad. */
    public static AdSizeSpec defaultSpec() {
        // Every dimension is 0, empty is the only true flag and sizes is null, so code that reads
        // sizes must handle null.
        return new AdSizeSpec("interstitial_mb", 0, 0, true, 0, 0, null, false, false, false, false, false, false, false);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The value from beginHeader must reach finishHeader after the last field, which closes
        // the block that a reader loops through up to its end.
        int header = ParcelHelper.beginHeader(out);
        ParcelHelper.writeString(out, 2, sizeName, false);
        ParcelHelper.writeInt(out, 3, height);
        ParcelHelper.writeInt(out, 4, pixelHeight);
        ParcelHelper.writeBoolean(out, 5, empty);
        ParcelHelper.writeInt(out, 6, width);
        ParcelHelper.writeInt(out, 7, pixelWidth);
        ParcelHelper.writeTypedArray(out, 8, sizes, flags, false);
        ParcelHelper.writeBoolean(out, 9, autoSize);
        ParcelHelper.writeBoolean(out, 10, fluid);
        ParcelHelper.writeBoolean(out, 11, suppressed);
        ParcelHelper.writeBoolean(out, 12, highPriority);
        ParcelHelper.writeBoolean(out, 13, anchorTop);
        ParcelHelper.writeBoolean(out, 14, flag14);
        ParcelHelper.writeBoolean(out, 15, flag15);
        ParcelHelper.finishHeader(out, header);
    }
}
