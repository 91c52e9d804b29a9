package analytics.internal;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceBinder {
    public static final String DESCRIPTOR = "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService";

    /**
     * The measurement service the module's binder holds; null when the binder is not one (this app
     * has no remote measurement module: it logs through the served FirebaseAnalytics).
     */
    public static MeasurementService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof MeasurementService ? (MeasurementService) local : null;
    }
}
