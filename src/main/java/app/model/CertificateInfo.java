/*
 * Holds one certificate query and writes it as a safe parcel with numbered fields. It is written
 * only; the creator named in CREATOR rebuilds it.
 */
package app.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcel.ParcelHelper;

/**
 * A certificate query: the calling package, the certificate as a binder, and whether test keys
 * are allowed and whether the test-keys override is ignored.
 */
public final class CertificateInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CertificateInfo> CREATOR = new ConnectionRequestCreator();

    public final String callingPackage;
    public final IBinder certificate;
    public final boolean allowTestKeys;
    public final boolean ignoreTestKeysOverride;

    public CertificateInfo(String callingPackage, IBinder certificate, boolean allowTestKeys, boolean ignoreTestKeysOverride) {
        this.callingPackage = callingPackage;
        this.certificate = certificate;
        this.allowTestKeys = allowTestKeys;
        this.ignoreTestKeysOverride = ignoreTestKeysOverride;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // beginHeader reserves a length slot that finishHeader fills, so a reader can skip the
        // whole object or any field it does not know.
        int start = ParcelHelper.beginHeader(out);
        ParcelHelper.writeString(out, 1, callingPackage, false);
        // Field ids 1 to 4 must match the ids the creator reads.
        ParcelHelper.writeIBinder(out, 2, certificate, false);
        ParcelHelper.writeBoolean(out, 3, allowTestKeys);
        ParcelHelper.writeBoolean(out, 4, ignoreTestKeysOverride);
        ParcelHelper.finishHeader(out, start);
    }
}
