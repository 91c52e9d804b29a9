/*
 * Parcelable.Creator that reads a ParcelValue from a length-delimited parcel object. It reads the
 * header to find where the object ends, then loops over field headers, keeping field 1 as an int
 * and field 2 as a byte array.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;

public final class ParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelHelper.readHeader(parcel);
        int i = 0;
        byte[] bArr = null;
        // Fields may arrive in any order; a missing field keeps its default of 0 or null.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The low 16 bits of the field header hold the field id.
            switch ((char) readInt) {
                case 1:
                    i = ParcelHelper.readInt(parcel, readInt);
                    break;
                case 2:
                    bArr = ParcelHelper.readByteArray(parcel, readInt);
                    break;
                default:
                    // Unknown field ids are skipped, so extra fields from a newer writer still
                    // parse.
                    ParcelHelper.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelHelper.ensureAtEnd(parcel, validateObjectHeader);
        return new ParcelValue(i, bArr);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelValue[i];
    }
}
