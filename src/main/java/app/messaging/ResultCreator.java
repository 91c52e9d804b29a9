/*
 * Rebuilds a ParcelableIntent from a parcel holding a header-delimited run of tagged fields. It
 * reads field 1 as an Intent and skips any other field.
 */
package app.messaging;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelHelper;

public final class ResultCreator
implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {

        // Stays null when field 1 is absent, so the wrapper can hold a null Intent.
        Intent intent = null;
        int end = ParcelHelper.readHeader(in);

        // end is a parcel position, so the loop stops at this object's last field and does not
        // touch data that follows it.
        while(in.dataPosition() < end) {

            int prefix = in.readInt();

            // the low 16 bits of the field header hold the field id
            switch(0xffff & prefix) {
            case 1:
                intent = ParcelHelper.readParcelable(in, prefix,
                        Intent.CREATOR
                );
                break;
            default:
                ParcelHelper.skipUnknownField(in, prefix);
            }
        }

        ParcelHelper.ensureAtEnd(in, end);
        return new ParcelableIntent(intent);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableIntent[size];
    }
}
