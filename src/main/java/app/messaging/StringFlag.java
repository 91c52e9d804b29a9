/*
 * Adapts the bound service's binder to one send call, choosing a plain Messenger or the compat
 * binder by the interface descriptor; exactly one of the two fields is non-null.
 */
package app.messaging;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * The bound service as a messenger: a plain Messenger, or the older messenger-compat binder.
 */
public final class StringFlag {
    public final Messenger messenger;
    public final IpcBinder compat;

    public StringFlag(IBinder binder) throws RemoteException {
        String descriptor = binder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(descriptor)) {
            messenger = new Messenger(binder);
            compat = null;
        } else if (IpcBinder.DESCRIPTOR.equals(descriptor)) {
            messenger = null;
            compat = new IpcBinder(binder);
        } else {
            // Any other descriptor is refused, so no sender is built for an unknown interface.
            throw new RemoteException("Invalid interface descriptor: " + descriptor);
        }
    }

    public void send(Message message) throws RemoteException {
        if (messenger != null) {
            messenger.send(message);
        } else {
            compat.send(message);
        }
    }
}
