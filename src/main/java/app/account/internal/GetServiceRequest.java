/*
 * Parcelable request naming the service a client wants, along with its scopes, account, feature
 * lists and caller identity. Instances are either built directly from a service id or rebuilt from
 * a parcel by GetServiceRequestCreator. writeToParcel writes each field under a numeric id, and
 * the creator reads the fields back by those same ids. The full constructor handles old input: for
 * versions below 2 it resolves the account through the accessor binder rather than keeping the
 * binder.
 */
package app.account.internal;

import app.account.internal.IAccountAccessor.AccountAccessorStub;
import android.accounts.Account;
import app.account.internal.IAccountAccessor.AccountAccessorStub;
import android.os.Bundle;
import app.account.internal.IAccountAccessor.AccountAccessorStub;
import android.os.IBinder;
import app.account.internal.IAccountAccessor.AccountAccessorStub;
import android.os.Parcel;
import app.account.internal.IAccountAccessor.AccountAccessorStub;
import android.os.Parcelable;

import app.account.internal.IAccountAccessor.AccountAccessorStub;
import com.google.android.gms.common.api.Scope;

import app.account.internal.IAccountAccessor.AccountAccessorStub;
import app.model.ModuleInfo;
import app.account.internal.IAccountAccessor.AccountAccessorStub;
import app.model.PlayServicesAvailability;
import app.account.internal.IAccountAccessor.AccountAccessorStub;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.account.internal.IAccountAccessor.AccountAccessorStub;
import parcel.ParcelHelper;

public class GetServiceRequest extends AbstractSafeParcelable {

    /**
     * Used to rebuild instances from a parcel, so the field ids it reads must match those written
     * in writeToParcel.
     */
    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new GetServiceRequestCreator();

    public final int version;

    public int flags;

    public final int serviceId;

    public Scope[] scopes;

    public Bundle extras;

    public Account account;

    public IBinder accountAccessor;

    public ModuleInfo[] availableFeatures;

    public ModuleInfo[] requestedFeatures;

    public String packageName;

    public boolean authRequired;

    public int callingUid;

    /**
     * Short constructor that sets version 4, takes flags from the client version value and
     * requires authentication; every other field stays null, zero or false.
     */
    public GetServiceRequest(int serviceId) {
        this.version = 4;
        this.flags = PlayServicesAvailability.clientVersion;
        this.serviceId = serviceId;
        this.authRequired = true;
    }

    public GetServiceRequest(int version, int serviceId, int flags, String packageName, IBinder accountAccessorBinder, Scope[] scopes, Bundle extras, Account account, ModuleInfo[] availableFeatures, ModuleInfo[] requestedFeatures, boolean authRequired, int applicationId) {
        this.version = version;
        this.serviceId = serviceId;
        this.flags = flags;

        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }

        // requests before version 2 resolve the account through the accessor binder
        if (version < 2) {
            // On this path accountAccessor stays null, so field 5 is later written out empty and
            // only the resolved account travels on.
            this.account = accountAccessorBinder != null
                    ? AccountAccessorHelper.getAccountSafely(AccountAccessorStub.asInterface(accountAccessorBinder))
                    : null;
        } else {
            this.accountAccessor = accountAccessorBinder;
            this.account = account;
        }

        this.scopes = scopes;
        this.extras = extras;

        this.availableFeatures = availableFeatures;
        this.requestedFeatures = requestedFeatures;

        this.authRequired = authRequired;
        // The last constructor argument becomes callingUid and is written as field 13.
        this.callingUid = applicationId;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // The value returned here must be passed to finishHeader once all fields are written, so
        // the object's extent can be recorded.
        final int header = ParcelHelper.beginHeader(parcel);
        ParcelHelper.writeInt(parcel, 1, this.version);
        ParcelHelper.writeInt(parcel, 2, this.serviceId);
        ParcelHelper.writeInt(parcel, 3, this.flags);
        ParcelHelper.writeString(parcel, 4, this.packageName, false);
        ParcelHelper.writeIBinder(parcel, 5, this.accountAccessor, false);
        // The flags parameter shadows the field, so nested parcelables receive the caller's write
        // flags and not this.flags.
        ParcelHelper.writeTypedArray(parcel, 6, this.scopes, flags, false);
        ParcelHelper.writeBundle(parcel, 7, this.extras, false);
        ParcelHelper.writeParcelable(parcel, 8, this.account, flags, false);
        // Id 9 is never written, so the ids jump from 8 to 10; the creator skips any id it does
        // not expect.
        ParcelHelper.writeTypedArray(parcel, 10, this.availableFeatures, flags, false);
        ParcelHelper.writeTypedArray(parcel, 11, this.requestedFeatures, flags, false);
        ParcelHelper.writeBoolean(parcel, 12, this.authRequired);
        ParcelHelper.writeInt(parcel, 13, this.callingUid);
        ParcelHelper.finishHeader(parcel, header);
    }
}
