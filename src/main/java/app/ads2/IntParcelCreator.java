package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;

public final class IntParcelCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Read header and determine the end position of this object in the parcel.
        int end = ParcelHelper.readHeader(parcel);
        int value = 0;

        // Loop until we've read through all fields of this object.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = header & 0xFFFF;
            switch (fieldId) {
                case 2:
                    // Field id 2 corresponds to an integer value.
                    value = ParcelHelper.readInt(parcel, header);
                    break;
                default:
                    // Skip any field we do not recognize.
                    ParcelHelper.skipUnknownField(parcel, header);
            }
        }
        ParcelHelper.ensureAtEnd(parcel, end);

        return new ParcelCode(value);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelCode[size];
    }
}
