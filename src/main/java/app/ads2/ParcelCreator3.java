/*
 * Rebuilds an InfoParcel from a Parcel. createFromParcel reads fields until the position reaches
 * the end given by the header, picks each by the id in the low 16 bits of its leading int, and
 * passes the values to the InfoParcel constructor; absent fields keep null, 0 or false.
 */
package app.ads2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;

public final class ParcelCreator3 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean z = false;
        // readHeader returns the end position that bounds the loop and is checked again by
        // ensureAtEnd.
        int header = ParcelHelper.readHeader(parcel);
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Bundle bundle = null;
        String str5 = null;
        long j = 0;
        long j2 = 0;
        while (parcel.dataPosition() < header) {
            int readInt = parcel.readInt();
            // Only the low 16 bits select the field, e.g. a leading int of 0x00040007 selects id
            // 7, the Bundle.
            switch (65535 & readInt) {
                case 2:
                    str = ParcelHelper.readString(parcel, readInt);
                    break;
                case 3:
                    j = ParcelHelper.readLong(parcel, readInt);
                    break;
                case 4:
                    str2 = ParcelHelper.readString(parcel, readInt);
                    break;
                case 5:
                    str3 = ParcelHelper.readString(parcel, readInt);
                    break;
                case 6:
                    str4 = ParcelHelper.readString(parcel, readInt);
                    break;
                case 7:
                    bundle = ParcelHelper.readBundle(parcel, readInt);
                    break;
                case 8:
                    z = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 9:
                    j2 = ParcelHelper.readLong(parcel, readInt);
                    break;
                case 10:
                    str5 = ParcelHelper.readString(parcel, readInt);
                    break;
                case 11:
                    i = ParcelHelper.readInt(parcel, readInt);
                    break;
                // Ids with no case, including 1, are skipped, so extra fields from a writer do not
                // break reading.
                default:
                    ParcelHelper.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelHelper.ensureAtEnd(parcel, header);
        // Arguments follow id order 2 through 11, so a new field needs a matching constructor
        // position.
        return new InfoParcel(str, j, str2, str3, str4, bundle, z, j2, str5, i);
    }

    @Override
    public final Object[] newArray(int i) {
        // Parcelable.Creator requires newArray for building typed InfoParcel arrays.
        return new InfoParcel[i];
    }
}
