/*
 * Reads a header-framed block of fields, filling each value by its field id until the block's end
 * position is reached. Any field that is missing keeps its default of 0 or null.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;

/**
 * Reads a ParcelableVersion as its writeToParcel writes it: type, name, flags under ids 1, 2, 3 and
 * the version code under 1000.
 */
public final class ParcelableVersionCreator implements Parcelable.Creator<ParcelableVersion> {
    @Override
    public ParcelableVersion createFromParcel(Parcel parcel) {
        // end is the position where the block stops; the loop reads one field header at a time
        // until it gets there.
        int end = ParcelHelper.readHeader(parcel);
        int versionCode = 0;
        int type = 0;
        String name = null;
        int flags = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelHelper.getFieldId(header)) {
                case 1:
                    type = ParcelHelper.readInt(parcel, header);
                    break;
                case 2:
                    name = ParcelHelper.readString(parcel, header);
                    break;
                case 3:
                    flags = ParcelHelper.readInt(parcel, header);
                    break;
                case 1000:
                    versionCode = ParcelHelper.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so a block that contains extra fields still parses.
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelHelper.ensureAtEnd(parcel, end);
        // The constructor takes versionCode first, then type, name and flags, which is not the
        // same as the field-id order.
        return new ParcelableVersion(versionCode, type, name, flags);
    }

    @Override
    public ParcelableVersion[] newArray(int size) {
        return new ParcelableVersion[size];
    }
}
