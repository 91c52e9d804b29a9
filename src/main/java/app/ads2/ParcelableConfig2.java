/*
 * Parcelable holder of a version code, an optional byte payload and an int flags value, written to
 * a parcel as tagged fields 1, 2 and 3 inside a header.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcel.ParcelHelper;

public final class ParcelableConfig2 extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableConfig2> CREATOR = new ParcelableBytesCreator();
    public final int versionCode;
    public final byte[] payload;
    public final int flags;


    public ParcelableConfig2() {
        // Defaults: version code 1, no payload, flags 1.
        this(1, null, 1);
    }

    public ParcelableConfig2(int versionCode, byte[] payload, int flags) {
        this.versionCode = versionCode;
        // The array is copied, so later changes to the caller's array do not reach this object.
        this.payload = (payload == null ? null : Arrays.copyOf(payload, payload.length));
        this.flags = flags;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to finishHeader once every field has been
        // written.
        int position = ParcelHelper.beginHeader(parcel);
        ParcelHelper.writeInt(parcel, 1, this.versionCode);
        ParcelHelper.writeByteArray(parcel, 2, this.payload, false);
        ParcelHelper.writeInt(parcel, 3, this.flags);
        ParcelHelper.finishHeader(parcel, position);
    }
}
