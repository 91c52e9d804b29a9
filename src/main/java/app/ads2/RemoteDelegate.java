/*
 * Passes the AdError2 stored at construction to the AdErrorListener given to onResult. Any other
 * argument type makes the cast fail.
 */
package app.ads2;

import android.os.RemoteException;

public final class RemoteDelegate implements ResultCallback2 {
    public final AdError2 payload;

    public RemoteDelegate(AdError2 adError2) {
        this.payload = adError2;
    }

    @Override // app.ads2.ResultCallback2
    public final void onResult(Object obj) throws RemoteException {
        ((AdErrorListener) obj).onAdError(this.payload);
    }
}
