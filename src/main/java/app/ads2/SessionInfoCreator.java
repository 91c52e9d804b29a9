/*
 * Rebuilds an Info from a parcel that holds a block of tagged fields. The header gives the block's
 * end; fields are read until that point, and each one is kept or skipped by its id.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelHelper;

public final class SessionInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelHelper.readHeader(parcel);
        // Fields that are absent from the parcel keep these defaults: null text, false, and zero.
        String text = null;
        String extraText = null;
        boolean flag = false;
        int number = 0;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field's first int hold the field id. Ids 1 and 4 are
            // strings, 2 is a boolean and 3 is an int; other ids are skipped, so parcels with
            // extra fields still read.
            switch (65535 & readInt) {
                case 1:
                    text = ParcelHelper.readString(parcel, readInt);
                    break;
                case 2:
                    flag = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 3:
                    number = ParcelHelper.readInt(parcel, readInt);
                    break;
                case 4:
                    extraText = ParcelHelper.readString(parcel, readInt);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelHelper.ensureAtEnd(parcel, readHeader);
        return new Info(text, flag, number, extraText);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Sized for Parcelable array creation; every slot starts null.
        return new Info[size];
    }
}
