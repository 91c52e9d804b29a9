/*
 * Rebuilds a FlagsParcel by reading tagged fields until the header's end: field 2 gives the
 * boolean, field 3 the string list, others are skipped.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcel.ParcelHelper;

public final class FlagListCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new FlagsParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        ArrayList<String> list = null;
        // Absent fields keep these defaults; a repeated field keeps its last value.
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header int as the field id.
            switch ((char) readInt) {
                case 2:
                    flag = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 3:
                    list = ParcelHelper.readStringList(parcel, readInt);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelHelper.ensureAtEnd(parcel, end);
        return new FlagsParcel(flag, list);
    }
}
