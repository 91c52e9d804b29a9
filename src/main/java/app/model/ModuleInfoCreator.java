/*
 * Rebuilds a ModuleInfo from a safe parcel, reading fields by id and skipping unknown ones.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;

public final class ModuleInfoCreator implements Parcelable.Creator<ModuleInfo> {

    @Override
    public ModuleInfo createFromParcel(Parcel parcel) {
        // end is the position just past this object, read from its header.
        int end = ParcelHelper.readHeader(parcel);
        String name = null;
        int version = 0;
        // Fields missing from the parcel keep these defaults, so an absent long version stays -1.
        long longVersion = -1;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each field header hold the field id, and the rest describes its
            // size.
            switch (header & 0xffff) {
                case 1:
                    name = ParcelHelper.readString(parcel, header);
                    break;
                case 2:
                    version = ParcelHelper.readInt(parcel, header);
                    break;
                case 3:
                    longVersion = ParcelHelper.readLong(parcel, header);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, header);
            }
        }
        // Checks that reading stopped exactly at end.
        ParcelHelper.ensureAtEnd(parcel, end);
        return new ModuleInfo(name, version, longVersion);
    }

    @Override
    public ModuleInfo[] newArray(int size) {
        return new ModuleInfo[size];
    }
}
