/*
 * Result callback that passes the stored ad info to whatever InfoReceiver arrives as the result.
 */
package app.ads2;

import android.os.RemoteException;

public final class TypeInfoCaller implements ResultCallback2 {

    public final TypedAdInfo sender;

    public TypeInfoCaller(TypedAdInfo sender) {

        this.sender = sender;
    }

    @Override
    public void onResult(Object cb) throws RemoteException {
        ((InfoReceiver)cb).accept(sender);
    }
}
