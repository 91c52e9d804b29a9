/*
 * Wraps an IBinder as a remote proxy bound to the ICorrelationIdProvider interface descriptor.
 */
package app.ads2;

import android.os.IBinder;

public final class CorrelationIdProxy extends RemoteInterfaceProxy implements CorrelationIdProvider {
    public CorrelationIdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
    }
}
