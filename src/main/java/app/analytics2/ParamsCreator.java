package app.analytics2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelHelper;

/**
 * Creator for ParcelableBundle. Reads fields one at a time based on each field header.
 */
public final class ParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int afterHeaderPos = ParcelHelper.readHeader(in);
        Bundle bundle = null;
        // Reads field by field until the position the header reported as the object's end.
        while (in.dataPosition() < afterHeaderPos) {
            int header = in.readInt();
            // The low 16 bits of the header hold the field id.
            if ((0xffff & header) != 2) {
                // Unrecognized fields are skipped so data carrying extra fields still reads.
                ParcelHelper.skipUnknownField(in, header);
                continue;
            }
            // A repeated field 2 overwrites earlier ones; if none appears, a null bundle is
            // wrapped.
            bundle = ParcelHelper.readBundle(in, header);
        }
        ParcelHelper.ensureAtEnd(in, afterHeaderPos);
        return new ParcelableBundle(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableBundle[size];
    }
}
