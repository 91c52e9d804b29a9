/*
 * Rebuilds a ByteArrayParcel from a Parcel written as a sequence of header-prefixed fields. Each
 * field id decides whether the field fills the int or the byte array, and unknown ids are skipped,
 * so extra fields do not break reading.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelHelper;

public final class ByteArrayParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int outField = 0;
        byte[] bytes = null;
        // The value returned by readHeader is where the object's data ends, since the loop runs
        // while the position is below it.
        int start = ParcelHelper.readHeader(parcel);

        while (parcel.dataPosition() < start) {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field id; for example, header 0x00080002
            // masks to 2, which selects the byte array.
            switch ((65535 & header)) {
                case 1:
                    outField = ParcelHelper.readInt(parcel, header);
                    continue;
                case 2:
                    bytes = ParcelHelper.readByteArray(parcel, header);
                    continue;
                default:
                    ParcelHelper.skipUnknownField(parcel, header);
                    continue;
            }
        }

        ParcelHelper.ensureAtEnd(parcel, start);
        // A field that never appears keeps its default, 0 for the int and null for the bytes.
        return new ByteArrayParcel(outField, bytes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ByteArrayParcel[size];
    }
}
