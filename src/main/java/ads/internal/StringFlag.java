/*
 * Rebuilds an AdError2 from a parcel written as a header followed by id-tagged fields, reading
 * fields until the end position the header gives.
 */
package ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;

/** Reads an AdError2 (message, code) back from its parcel. */
public final class StringFlag implements Parcelable.Creator<AdError2> {
    @Override
    public AdError2 createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        String message = null;
        int errorCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the header's low 16 bits: 1 is the message and 2 the code, any other
            // field is skipped, and a field that never appears leaves null or 0.
            switch ((char) header) {
                case 1:
                    message = ParcelHelper.readString(parcel, header);
                    break;
                case 2:
                    errorCode = ParcelHelper.readInt(parcel, header);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelHelper.ensureAtEnd(parcel, end);
        return new AdError2(message, errorCode);
    }

    @Override
    public AdError2[] newArray(int size) {
        return new AdError2[size];
    }
}
