package app.remote;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * A creator that lives in Google Play services' package: its class is loaded from that package's
 * class loader once, and its binder turned into the creator's interface (asInterface). Without
 * Play services on the device there is none, and getRemoteCreatorInstance throws.
 */
public abstract class RemoteCreator {
    public final String className;
    private Object creator;

    public RemoteCreator(String className) {
        this.className = className;
    }

    public abstract Object asInterface(IBinder binder);

    public final synchronized Object getRemoteCreatorInstance(Context context) throws RemoteException {
        if (creator == null) {
            try {
                Context remote = context.createPackageContext("com.google.android.gms",
                        Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
                creator = asInterface((IBinder) remote.getClassLoader().loadClass(className).newInstance());
            } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
                throw new RemoteException("Could not load creator " + className + ": " + e);
            }
        }
        return creator;
    }
}
