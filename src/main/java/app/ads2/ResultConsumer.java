package app.ads2;

import android.os.RemoteException;

/** One call on the app measurement proxy, queued by ResultHolder4.sendEvent until the proxy is there. */
public interface ResultConsumer {
    void accept(Resource resource) throws RemoteException;
}
