/*
 * Rebuilds a StringParcelable2 from a header-framed parcel record. It keeps the string in field 2
 * and skips every other field.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;

public final class TextParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int readHeader = ParcelHelper.readHeader(parcel);
        // readHeader gives the record's end position. Each field starts with an int whose low 16
        // bits are the field id, so 0x10002 still selects field 2. If field 2 is absent the string
        // stays null, and if it repeats the last one wins.
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            if ((65535 & readInt) != 2) {
                ParcelHelper.skipUnknownField(parcel, readInt);
            } else {
                str = ParcelHelper.readString(parcel, readInt);
            }
        }
        ParcelHelper.ensureAtEnd(parcel, readHeader);
        return new StringParcelable2(str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringParcelable2[i];
    }
}
