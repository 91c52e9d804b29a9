package app.ads2;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcel.ParcelHelper;

/**
 * What IConsentListener.onConsent hands on. It holds no fields.
 */
public final class ConsentInfo extends AbstractSafeParcelable {
    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelHelper.finishHeader(out, ParcelHelper.beginHeader(out));
    }
}
