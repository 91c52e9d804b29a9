/*
 * Holds one media track's format as immutable fields and carries it across a Parcel. writeToParcel
 * writes the eight fields in declaration order, and the Parcel constructor reads them back in that
 * same order through the main constructor. The two must therefore change together. getPixelCount
 * derives the frame area from width and height.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The format of one media track: mime type and codecs, bitrate, picture size and frame rate,
 * and its selection flags (1 default, 2 forced). -1 marks an unknown number.
 */
public final class MediaFormat2 implements Parcelable {
    /**
     * The creator Android calls to rebuild MediaFormat2 instances from a Parcel.
     */
    public static final Parcelable.Creator<MediaFormat2> CREATOR = new SessionParcelCreator();
    public static final int NO_VALUE = -1;

    public final String id;
    public final String sampleMimeType;
    public final String codecs;
    public final int bitrate;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int selectionFlags;

    public MediaFormat2(String id, String sampleMimeType, String codecs, int bitrate, int width, int height,
            float frameRate, int selectionFlags) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.codecs = codecs;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.selectionFlags = selectionFlags;
    }

    /**
     * Java evaluates the arguments left to right, so these reads match the writeToParcel order.
     * Reordering either side shifts every later value into the wrong field.
     */
    public MediaFormat2(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readInt(), in.readInt(), in.readInt(), in.readFloat(),
                in.readInt());
    }

    /** Width times height, or -1 when either is unknown. */
    public final int getPixelCount() {
        // For a 1920 by 1080 track this gives 2073600. A -1 in either dimension yields -1, not a
        // negative area.
        return width == NO_VALUE || height == NO_VALUE ? NO_VALUE : width * height;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(sampleMimeType);
        out.writeString(codecs);
        out.writeInt(bitrate);
        out.writeInt(width);
        out.writeInt(height);
        out.writeFloat(frameRate);
        out.writeInt(selectionFlags);
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
}
