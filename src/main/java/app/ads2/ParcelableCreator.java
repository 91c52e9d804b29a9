/*
 * Rebuilds a ParcelableHolder from a parcel by scanning its fields up to the end offset from
 * readHeader, keeping the string with id 15 and skipping every other field.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;

public final class ParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        int readHeader = ParcelHelper.readHeader(source);
        String value = null;
        while (source.dataPosition() < readHeader) {
            int fieldHeader = source.readInt();
            // The low 16 bits of the field header carry the id. If id 15 repeats, the last value
            // wins; if it is absent, the holder gets null.
            if ((65535 & fieldHeader) != 15) {
                ParcelHelper.skipUnknownField(source, fieldHeader);
            } else {
                value = ParcelHelper.readString(source, fieldHeader);
            }
        }
        ParcelHelper.ensureAtEnd(source, readHeader);
        return new ParcelableHolder(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableHolder[size];
    }
}
