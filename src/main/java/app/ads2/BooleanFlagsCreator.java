/*
 * Rebuilds an AdUnit from a parcel that holds up to three boolean fields, with field ids 2, 3 and
 * 4 in any order.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;

public final class BooleanFlagsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelHelper.readHeader(parcel);
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        // readHeader returned the object's end position, and each pass reads one field header
        // whose low 16 bits are the field id. A header with low bits 3 sets secondFlag, unknown
        // ids are skipped, and any field that is absent stays false.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            switch (65535 & readHeader) {
                case 2:
                    firstFlag = ParcelHelper.readBoolean(parcel, readHeader);
                    break;
                case 3:
                    secondFlag = ParcelHelper.readBoolean(parcel, readHeader);
                    break;
                case 4:
                    thirdFlag = ParcelHelper.readBoolean(parcel, readHeader);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        ParcelHelper.ensureAtEnd(parcel, validateObjectHeader);
        return new AdUnit(firstFlag, secondFlag, thirdFlag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdUnit[i];
    }
}
