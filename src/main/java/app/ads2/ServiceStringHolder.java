/*
 * Reads one string from a remote value source at construction and returns it from toString; a
 * RemoteException is logged and leaves the value null.
 */
package app.ads2;

import android.os.RemoteException;

import app.ads2.Preconditions.AdLogger;

public final class ServiceStringHolder {
    public ServiceStringHolder(RemoteValueSource service) {
        String s = null;
        try {
            s = service.getValue();
        } catch (RemoteException re) {
            AdLogger.logError("", re);
        }
        this.value = s;
    }

    @Override
    public final String toString() {
        return this.value;
    }

    public final String value;
}
