/*
 * Runnable that, when run, takes the data store from the service's if__3 field and calls
 * checkThread and checkReady on it. It then builds session info and posts a ResultRequestTask to
 * that store, carrying the app id, origin, session info and listener.
 */
package app.analytics2;

import analytics.internal.ResultListener;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppEventTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final ResultListener listener;
    public final String appId;
    public final String origin;

    public AppEventTask(AppMeasurementDynamiteService service, ResultListener listener, String appId, String origin) {
        this.service = service;
        this.listener = listener;
        this.appId = appId;
        this.origin = origin;
    }

    @Override
    public final void run() {
        AppService dataStore = this.service.if__3.getDataStore();
        ResultListener listener = this.listener;
        String appId = this.appId;
        String origin = this.origin;
        dataStore.checkThread();
        dataStore.checkReady();
        // Session info is built during this run, before posting, so the posted task carries a
        // value taken at this moment.
        SessionInfo sessionInfo = dataStore.buildSessionInfo(false);
        dataStore.post(new ResultRequestTask(dataStore, appId, origin, sessionInfo, listener));
    }
}
