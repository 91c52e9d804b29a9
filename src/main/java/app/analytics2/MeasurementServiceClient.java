/*
 * Supplies ConnectionClient with what it needs to bind: the service action, the interface
 * descriptor, a minimum version and a factory that turns the bound binder into a
 * RemoteMeasurementService. The constructor forwards the context, looper and both listeners
 * unchanged.
 */
package app.analytics2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.account.internal.ConnectionClient;

/**
 * Client that binds to the remote measurement service.
 */
public final class MeasurementServiceClient extends ConnectionClient
{
    public MeasurementServiceClient(Context context, Looper looper, ConnectionClient.ConnectedListener connectedListener, ConnectionClient.FailureListener failureListener) {
        super(
            /* context= */ context,
            /* looper= */ looper,
            93,
            /* connectedListener= */ connectedListener,
            /* failureListener= */ failureListener,
            null
        );
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final String getServiceAction() {
        return "com.google.android.gms.measurement.START";
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields no interface rather than a proxy.
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns a local object only when the binder lives in this process;
        // if the binder is remote, or the local object is not a RemoteMeasurementService, calls go
        // through a MeasurementServiceProxy wrapping the binder.
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        return (iInterface instanceof RemoteMeasurementService)
                ? (RemoteMeasurementService) iInterface
                : new MeasurementServiceProxy(binder);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }
}
