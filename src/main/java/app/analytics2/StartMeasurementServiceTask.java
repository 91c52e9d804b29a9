/*
 * Runnable that asks AppService to start the measurement service, whose ComponentName is built
 * from the host app's context and so resolves in that app's package.
 */
package app.analytics2;

import android.content.ComponentName;

public final class StartMeasurementServiceTask implements Runnable {
    public final ServiceHolder holder;

    public StartMeasurementServiceTask(ServiceHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        AppService.startService(holder.host, new ComponentName(holder.host.app.context, "com.google.android.gms.measurement.AppMeasurementService"));
    }

}
