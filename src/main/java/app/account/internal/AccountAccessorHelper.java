/*
 * Fetches the account from an account accessor under this process's own binder identity and passes
 * the result to a null check before returning it.
 */
package app.account.internal;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;
import android.util.Log;

import app.ads2.Preconditions;

public abstract class AccountAccessorHelper extends IAccountAccessor.AccountAccessorStub {

    public static Account getAccountSafely(IAccountAccessor accountAccessor) {
        Account account = null;
        if (accountAccessor != null) {
            // Restored in finally, so the caller's identity comes back even when the remote call
            // throws.
            long identity = Binder.clearCallingIdentity();
            try {
                account = accountAccessor.getAccount();
            } catch (RemoteException e) {
                Log.w("AccountAccessor", "Remote account accessor probably died");
            } finally {
                Binder.restoreCallingIdentity(identity);
            }
        }
        // A null accessor or a RemoteException reaches this check with a null account.
        Preconditions.checkNotNull(account);
        return account;
    }
}
