/*
 * Parses a Version from a parcel where each field's header carries its id. Ids 1, 2 and 3 fill
 * major, minor and micro, and any other id is skipped.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;

/**
 * Reads a Version as Version.writeToParcel writes it: major, minor, micro under ids 1, 2, 3.
 */
public final class VersionCreator implements Parcelable.Creator<Version> {
    @Override
    public Version createFromParcel(Parcel parcel) {
        // readHeader returns the end position of this object's data, and the loop reads fields up
        // to it.
        int end = ParcelHelper.readHeader(parcel);
        int major = 0;
        int minor = 0;
        int micro = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelHelper.getFieldId(header)) {
                case 1:
                    major = ParcelHelper.readInt(parcel, header);
                    break;
                case 2:
                    minor = ParcelHelper.readInt(parcel, header);
                    break;
                case 3:
                    micro = ParcelHelper.readInt(parcel, header);
                    break;
                // Unknown ids are skipped rather than rejected, so extra fields do not stop the
                // read. Any of the three fields that is absent stays 0.
                default:
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelHelper.ensureAtEnd(parcel, end);
        return new Version(major, minor, micro);
    }

    @Override
    public Version[] newArray(int size) {
        return new Version[size];
    }
}
