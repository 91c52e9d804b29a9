/*
 * Binder stub for an instream ad callback. Incoming transactions are matched by code: code 1 calls
 * onAdLoaded, and code 2 reads an int error code and calls onAdFailedToLoad. Both handlers here do
 * nothing. Any other code returns false without writing a reply.
 */
package app.ads2;

import android.os.Parcel;
import android.os.RemoteException;

public final class InstreamAdCallbackStub extends BinderStub implements InstreamAdCallback {

    public InstreamAdCallbackStub() {
        // The descriptor string names the interface that the remote side's calls must match.
        super("com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        try {
            boolean result = true;
            switch (code) {
                case 1:
                    onAdLoaded();
                    break;
                case 2:
                    onAdFailedToLoad(data.readInt());
                    break;
                default:
                    return false;
            }
            // After a handled call, the reply gets a no-exception marker so that the caller reads
            // a normal completion.
            reply.writeNoException();
            return result;
        } catch (RemoteException e) {
            // The checked exception is passed on unchanged without being declared here
            throw InstreamAdCallbackStub.<RuntimeException>rethrowUnchecked(e);
        }
    }

    @Override
    public final void onAdLoaded() throws RemoteException {
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) throws RemoteException {
    }

    /**
     * At the call site, T is inferred as RuntimeException, so the checked exception is thrown
     * without a throws clause. The return type exists only so that callers can write throw in
     * front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
