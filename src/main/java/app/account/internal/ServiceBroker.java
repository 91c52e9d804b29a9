/*
 * Binder interface for asking a broker for a service, with the reply delivered through callbacks.
 */
package app.account.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceBroker extends IInterface
{
    void getService(ServiceCallbacks callbacks, GetServiceRequest request) throws RemoteException;
}
