/*
 * A parcelable value holding three int colour codes and an optional HDR static-info byte array.
 * writeToParcel and the Parcel constructor must agree step for step: three ints, a presence flag,
 * then the array only when it is present. equals and hashCode compare the array by content, and
 * hashCode stores its result in hashCodeCache.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ColorInfo implements Parcelable {
    /**
     * Parcelable looks up this static CREATOR field when it rebuilds instances from a Parcel.
     */
    public static final Creator<ColorInfo> CREATOR = new OverlayParcelCreator();

    /**
     * May be null. The constructor keeps the caller's array reference as given.
     */
    public final byte[] hdrStaticInfo;

    public final int colorSpace;

    public final int colorRange;

    public final int colorTransfer;

    // Cached hash code; 0 until first computed.
    public int hashCodeCache;

    public ColorInfo(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
    }


    public ColorInfo(Parcel parcel) {
        colorSpace = parcel.readInt();
        colorRange = parcel.readInt();
        colorTransfer = parcel.readInt();
        // Any nonzero int counts as present, which matches the 1 or 0 written by writeToParcel.
        boolean hdrStaticInfoPresent = parcel.readInt() != 0;
        hdrStaticInfo = hdrStaticInfoPresent ? parcel.createByteArray() : null;
    }


    @Override
    public final int describeContents() {
        return 0;
    }


    @Override
    public final String toString() {
        int colorSpace = this.colorSpace;
        int colorRange = this.colorRange;
        int colorTransfer = this.colorTransfer;
        boolean hasHdrStaticInfo = hdrStaticInfo != null;
        // The 55 is only an initial capacity; the builder grows if the text is longer.
        StringBuilder sb = new StringBuilder(55);
        sb.append("ColorInfo(");
        sb.append(colorSpace);
        sb.append(", ");
        sb.append(colorRange);
        sb.append(", ");
        sb.append(colorTransfer);
        sb.append(", ");
        sb.append(hasHdrStaticInfo);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // A computed hash that happens to be 0 looks the same as not computed yet, so such an
        // object recomputes on each call and gets the same value.
        if (hashCodeCache == 0) {
            // Multiply-by-31-and-add seeded with 17. For space 1, range 2, transfer 3: 17*31=527,
            // +1=528, *31=16368, +2=16370, *31=507470, +3=507473, *31=15731663.
            int result = (31 * ((31 * ((31 * ((31 * 17) + colorSpace)) + colorRange)) + colorTransfer));
            // Arrays.hashCode gives 0 for a null array, so with no HDR info the example above
            // stays 15731663.
            result = result + Arrays.hashCode(hdrStaticInfo);
            hashCodeCache = result;
        }
        return hashCodeCache;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Arrays.equals treats two null arrays as equal and otherwise compares them element by
        // element.
        return obj != null && ColorInfo.class == obj.getClass() &&
                (colorSpace == ((ColorInfo) obj).colorSpace &&
                        colorRange == ((ColorInfo) obj).colorRange &&
                        colorTransfer == ((ColorInfo) obj).colorTransfer &&
                        Arrays.equals(hdrStaticInfo, ((ColorInfo) obj).hdrStaticInfo));
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(colorSpace);
        dest.writeInt(colorRange);
        dest.writeInt(colorTransfer);
        // The flag lets the reader tell a null array apart from an empty one.
        dest.writeInt(hdrStaticInfo != null ? 1 : 0);
        if (hdrStaticInfo != null) {
            dest.writeByteArray(hdrStaticInfo);
        }
    }
}
