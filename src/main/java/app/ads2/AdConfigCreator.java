/*
 * Rebuilds an AdConfig from a field-tagged parcel. It first reads where the block ends, then loops
 * over the tagged fields. Each known id is stored into its local variable, and any other id is
 * skipped. The config is finally constructed from those locals.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;

/** Reads a AdConfig back from the fields its writeToParcel writes. */
public final class AdConfigCreator implements Parcelable.Creator<AdConfig> {
    @Override
    public AdConfig createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        // Absent fields keep these defaults, so a parcel holding only ids 1 and 5 builds a config
        // whose other five values are 0.
        int formatIndex = 0;
        int minWidth = 0;
        int maxWidth = 0;
        int minHeight = 0;
        String placement = null;
        int sizeIndex = 0;
        int typeIndex = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header are the field id, and ids 1 to 7 map to the
            // constructor arguments in that order.
            switch (header & 0xffff) {
                case 1:
                    formatIndex = ParcelHelper.readInt(parcel, header);
                    break;
                case 2:
                    minWidth = ParcelHelper.readInt(parcel, header);
                    break;
                case 3:
                    maxWidth = ParcelHelper.readInt(parcel, header);
                    break;
                case 4:
                    minHeight = ParcelHelper.readInt(parcel, header);
                    break;
                case 5:
                    placement = ParcelHelper.readString(parcel, header);
                    break;
                case 6:
                    sizeIndex = ParcelHelper.readInt(parcel, header);
                    break;
                case 7:
                    typeIndex = ParcelHelper.readInt(parcel, header);
                    break;
                // Unknown ids are skipped rather than rejected, so a parcel carrying extra fields
                // still reads back.
                default:
                    ParcelHelper.skipUnknownField(parcel, header);
            }
        }
        ParcelHelper.ensureAtEnd(parcel, end);
        return new AdConfig(formatIndex, minWidth, maxWidth, minHeight, placement, sizeIndex, typeIndex);
    }

    @Override
    public AdConfig[] newArray(int size) {
        return new AdConfig[size];
    }
}
