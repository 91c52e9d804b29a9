/*
 * Rebuilds a RequestParams from a Parcel. It reads the header to learn where the value ends, then
 * loops over field headers and sends each to a string, long or ParcelableBundle reader by its id,
 * skipping unknown ids. It finally checks that reading stopped exactly at that end.
 */
package app.analytics2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;

public final class EventParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int valueStart = ParcelHelper.readHeader(in);
        String name = null;
        ParcelableBundle params = null;
        String origin = null;
        // Fields missing from the parcel keep these defaults: null for name, params and origin,
        // and zero for the timestamp.
        long timestamp = 0L;

        while (in.dataPosition() < valueStart) {
            int paramCode = in.readInt();
            // The low 16 bits of the field header hold the field id.
            int fieldId = 0xffff & paramCode;
            // Ids map as 2 name, 3 params, 4 origin and 5 timestamp; for example, the header
            // 0x00080004 masks to 4 and is read as the origin.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            // Skipping unknown fields keeps the loop aligned with the next field
                            // header.
                            ParcelHelper.skipUnknownField(in, paramCode);
                            continue;
                        }
                        timestamp = ParcelHelper.readLong(in, paramCode);
                        continue;
                    }
                    origin = ParcelHelper.readString(in, paramCode);
                    continue;
                }
                params = ParcelHelper.readParcelable(in, paramCode, ParcelableBundle.CREATOR);
                continue;
            }
            name = ParcelHelper.readString(in, paramCode);
        }

        ParcelHelper.ensureAtEnd(in, valueStart);
        return new RequestParams(name, params, origin, timestamp);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array uses the concrete RequestParams element type, matching what createFromParcel
        // returns.
        return new RequestParams[size];
    }
}
