/*
 * Immutable holder of a byte array and a version number that serializes both as safe-parcel
 * fields: 1 for the version and 2 for the bytes.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ByteArrayParcel
extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ByteArrayParcel> CREATOR = new ByteArrayParcelCreator();
    public final byte[] data;
    public final int version;

    public ByteArrayParcel(int n, byte[] byArray) {
        this.version = n;
        this.data = byArray;
    }

    public ByteArrayParcel(byte[] byArray) {
        // The one-argument constructor fixes the version at 1.
        this.version = 1;
        this.data = byArray;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The incoming flags argument is ignored; n is reused to hold the header position returned
        // here.
        n = ParcelHelper.beginHeader(parcel);
        ParcelHelper.writeInt(parcel, 1, this.version);
        ParcelHelper.writeByteArray(parcel, 2, this.data, false);
        // Closes the header opened above, using the saved position.
        ParcelHelper.finishHeader(parcel, n);
    }
}
