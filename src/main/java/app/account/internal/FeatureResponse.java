/*
 * Carries a bundle of extras, an array of module descriptions and a version number across a
 * Parcel, written here as numbered fields and read back by FeatureResponseCreator.
 */
package app.account.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcel.ParcelHelper;
import app.model.ModuleInfo;

public final class FeatureResponse
        extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FeatureResponse> CREATOR = new FeatureResponseCreator();

    public Bundle extras;

    public ModuleInfo[] features;

    public int version;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelHelper.beginHeader(parcel);
        // Field ids 1, 2 and 3 must match the cases in FeatureResponseCreator, or a field is read
        // into the wrong slot or skipped.
        ParcelHelper.writeBundle(parcel, 1, this.extras, false);
        ParcelHelper.writeTypedArray(parcel, 2, this.features, flags, false);
        ParcelHelper.writeInt(parcel, 3, this.version);
        ParcelHelper.finishHeader(parcel, header);
    }

    public FeatureResponse() {
    }

    public FeatureResponse(Bundle extras, ModuleInfo[] features, int version) {
        this.extras = extras;
        this.features = features;
        this.version = version;
    }

}
