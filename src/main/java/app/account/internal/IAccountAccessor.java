/*
 * Defines a binder interface that yields an Account, with a stub base class that turns an IBinder
 * into an implementation: the local object when the binder lives in this process, otherwise a
 * proxy that makes transaction 2 and reads the Account from the reply.
 */
package app.account.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads2.ParcelUtils;
import app.ads2.RemoteInterfaceProxy;
import app.ads2.BinderStub;

public interface IAccountAccessor extends IInterface {

    Account getAccount() throws RemoteException;

    public static abstract class AccountAccessorStub
            extends BinderStub
            implements IAccountAccessor {

        public static IAccountAccessor asInterface(IBinder binder) {
            // A null binder yields null instead of a proxy.
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface(
                        "com.google.android.gms.common.internal.IAccountAccessor");
                // queryLocalInterface returns an object only for a binder in the same process, so
                // those calls skip parceling; a remote binder gets a new proxy on each call.
                return localInterface instanceof IAccountAccessor ? (IAccountAccessor) localInterface
                        : new AccountAccessorStub.AccountAccessorProxy(binder);
            }
        }

        protected AccountAccessorStub() {
            super(null);
        }

        public static final class AccountAccessorProxy
                extends RemoteInterfaceProxy
                implements IAccountAccessor {
            public AccountAccessorProxy(IBinder binder) {
                super(binder, "com.google.android.gms.common.internal.IAccountAccessor");
            }

            @Override
            public final Account getAccount() throws RemoteException {
                Parcel reply = transactAndRead(2, obtainRequestParcel());
                Account account = ParcelUtils.readParcelable(reply, Account.CREATOR);
                reply.recycle();
                return account;
            }
        }
    }
}
