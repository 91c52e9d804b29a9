/*
 * Parcelable creator that rebuilds AdError2 objects from a parcel laid out as an object header
 * followed by id-tagged fields. The header gives the end offset, and fields are read until that
 * offset and chosen by id: 1 is an int, 2 and 3 are strings, 4 is a nested AdError2 and 5 is a
 * binder. Unknown ids are skipped, and fields that never appear keep 0 or null. For example, a
 * parcel holding only fields 1 and 2 produces an error with that code and first string, and null
 * for the rest.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        int validateObjectHeader = ParcelHelper.readHeader(parcel);
        String readString = null;
        String readString2 = null;
        AdError2 adError2 = null;
        IBinder iBinder = null;
        // The end offset from the header bounds the loop, so reading stops at this object's end
        // even when more data follows.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) readHeader) {
                case 1:
                    i = ParcelHelper.readInt(parcel, readHeader);
                    continue;
                case 2:
                    readString = ParcelHelper.readString(parcel, readHeader);
                    continue;
                case 3:
                    readString2 = ParcelHelper.readString(parcel, readHeader);
                    continue;
                case 4:
                    adError2 = ParcelHelper.readParcelable(parcel, readHeader, AdError2.CREATOR);
                    continue;
                case 5:
                    iBinder = ParcelHelper.readIBinder(parcel, readHeader);
                    continue;
                default:
                    // Skipping consumes an unknown field's payload, so the next header is read
                    // from the right position.
                    ParcelHelper.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Checks the final position against the end offset before building the result.
        ParcelHelper.ensureAtEnd(parcel, validateObjectHeader);
        return new AdError2(i, readString, readString2, adError2, iBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested size with all entries null.
        return new AdError2[i];
    }
}
