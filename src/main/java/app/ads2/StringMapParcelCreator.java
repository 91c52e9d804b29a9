/*
 * Rebuilds a StringMapParcel from a SafeParcelable-style layout. readHeader returns the end
 * position, and the low 16 bits of each field header select field 1 (the name), 2 (the keys) or 3
 * (the values). Unknown ids are skipped, and any field that is absent stays null. ensureAtEnd
 * checks that the read stopped at the header's end before the object is built.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;

/** Reads a StringMapParcel back from the fields its writeToParcel writes. */
public final class StringMapParcelCreator implements Parcelable.Creator<StringMapParcel> {
    @Override
    public StringMapParcel createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        String name = null;
        String[] keys = null;
        String[] values = null;
        // If a field id appears twice, the later value overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the id is taken from the low bits; the whole header is passed to the
            // ParcelHelper readers, which handle the rest.
            switch (header & 0xffff) {
                case 1:
                    name = ParcelHelper.readString(parcel, header);
                    break;
                case 2:
                    keys = ParcelHelper.readStringArray(parcel, header);
                    break;
                case 3:
                    values = ParcelHelper.readStringArray(parcel, header);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, header);
            }
        }
        ParcelHelper.ensureAtEnd(parcel, end);
        // Keys and values are passed as read; nothing here checks that the two arrays have the
        // same length.
        return new StringMapParcel(name, keys, values);
    }

    @Override
    public StringMapParcel[] newArray(int size) {
        // The new array's slots are all null until the caller fills them.
        return new StringMapParcel[size];
    }
}
