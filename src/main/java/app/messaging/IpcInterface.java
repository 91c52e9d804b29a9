/*
 * Declares an IInterface type whose Proxy only holds a remote binder and returns it from asBinder.
 */
package app.messaging;

import android.os.IBinder;
import android.os.IInterface;

public interface IpcInterface extends IInterface {

    class Proxy implements IpcInterface {

        public final IBinder remote;

        public Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return this.remote;
        }


    }
}
