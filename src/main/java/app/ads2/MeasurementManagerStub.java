/*
 * Turns a binder into a MeasurementManager. A null binder gives null, a binder from the same
 * process gives its local object, and any other binder is wrapped in a MeasurementManagerProxy.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MeasurementManagerStub extends BinderStub implements MeasurementManager {
    public static MeasurementManager asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns an object only for a binder in this process, which lets the
        // proxy be skipped.
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
        if (iInterface instanceof MeasurementManager) {
            return (MeasurementManager) iInterface;
        }
        return new MeasurementManagerProxy(binder);
    }

    protected MeasurementManagerStub() {
        super(null);
    }
}
