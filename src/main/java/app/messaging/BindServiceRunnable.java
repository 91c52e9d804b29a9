/*
 * Finishes binding a MessageReceiver to a service binder while holding the receiver's lock. A null
 * binder, or a RemoteException while wrapping it in a StringFlag, fails the receiver and leaves
 * its state alone. Otherwise the wrapper is stored, the state is set to 2 and an IntFlag task for
 * the receiver is queued on the callbacks executor.
 */
package app.messaging;

import android.os.IBinder;
import android.os.RemoteException;

public final class BindServiceRunnable implements Runnable {

    public final MessageReceiver connection;
    public final IBinder binder;

    public BindServiceRunnable(MessageReceiver connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public final void run() {
        MessageReceiver receiver = this.connection;
        IBinder binder = this.binder;
        synchronized(receiver) {
            if (binder == null) {
                receiver.fail(0, "Null service connection");
                return;
            }
            try {
                receiver.service = new StringFlag(binder);
            } catch (RemoteException remoteException) {
                receiver.fail(0, remoteException.getMessage());
                return;
            }

            receiver.state = 2;
            receiver.callbacks.executor.execute(new IntFlag(receiver));
        }

    }

}
