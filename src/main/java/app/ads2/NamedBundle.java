/*
 * Safe-parcelable pair of a name and a Bundle, written as numbered fields.
 */
package app.ads2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcel.ParcelHelper;

public final class NamedBundle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NamedBundle> CREATOR = new NamedBundleCreator();
    public final String name;
    public final Bundle bundle;

    public NamedBundle(String name, Bundle bundle) {
        this.name = name;
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes name as field 1 and bundle as field 2. The header opened here must be closed by
        // finishHeader after all fields are written, and the Creator must read the same field
        // numbers.
        int header = ParcelHelper.beginHeader(parcel);
        ParcelHelper.writeString(parcel, 1, this.name, false);
        ParcelHelper.writeBundle(parcel, 2, this.bundle, false);
        ParcelHelper.finishHeader(parcel, header);
    }
}
