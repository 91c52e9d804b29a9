/*
 * Rebuilds a ConditionalUserPropertyParcel from a Parcel written as tagged fields. The creator
 * reads the object header to find where the object ends. It then reads one field header at a time
 * and dispatches on the header's low 16 bits. Unknown ids are skipped, so extra fields do not
 * break the read. Fields that never appear keep 0, false or null.
 */
package analytics.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;

public final class EventParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Defaults for any field that is absent from the parcel.
        long j = 0;
        long j2 = 0;
        boolean z = false;
        String str = null;
        String str2 = null;
        String str3 = null;
        Bundle bundle = null;
        // The returned value bounds the loop below as a data position.
        int objectHeader = ParcelHelper.readHeader(parcel);
        while (parcel.dataPosition() < objectHeader) {
            int header = parcel.readInt();
            // Masking keeps the low 16 bits as the id. For example, header 0x00080003 gives id 3
            // and is read as the boolean.
            switch (65535 & header) {
                case 1:
                    j = ParcelHelper.readLong(parcel, header);
                    break;
                case 2:
                    j2 = ParcelHelper.readLong(parcel, header);
                    break;
                case 3:
                    z = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 4:
                    str = ParcelHelper.readString(parcel, header);
                    break;
                case 5:
                    str2 = ParcelHelper.readString(parcel, header);
                    break;
                case 6:
                    str3 = ParcelHelper.readString(parcel, header);
                    break;
                case 7:
                    bundle = ParcelHelper.readBundle(parcel, header);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Called with the same end position once the loop stops.
        ParcelHelper.finishHeader(parcel, objectHeader);
        return new ConditionalUserPropertyParcel(j, j2, z, str, str2, str3, bundle);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns a typed array of the requested length with all entries null.
        return new ConditionalUserPropertyParcel[i];
    }
}
