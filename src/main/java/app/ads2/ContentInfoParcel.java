package app.ads2;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcel.ParcelHelper;

/**
 * The content info of an ad request (AdRequestParcel2, id 19); the app's requests carry none. It holds no fields.
 */
public final class ContentInfoParcel extends AbstractSafeParcelable {
    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelHelper.finishHeader(out, ParcelHelper.beginHeader(out));
    }
}
