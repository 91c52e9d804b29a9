/*
 * Connects the owner delegate to the measurement service: it picks which app identity to report,
 * loads the measurement dynamite module, stores the service on the owner, then initializes it with
 * a parcel carrying the chosen version and the task's bundle. A failed load leaves the service
 * null, which logs a warning and stops; other exceptions go to the owner's handleException.
 */
package analytics.internal;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

import app.ads2.ObjectWrapper;
import app.ads2.Wrapper;

public final class ServiceConnectTask extends AppMeasurementDelegate.BaseTask {
    public final String appId;
    public final Bundle params;
    public final String packageName;
    public final Context context;
    public final AppMeasurementDelegate owner;

    public ServiceConnectTask(AppMeasurementDelegate appMeasurementDelegate, String appId, String packageName, Context context, Bundle bundle) {
        // BaseTask is an inner class of the delegate, so its constructor is invoked through the
        // owning instance.
        appMeasurementDelegate.super(true);
        this.owner = appMeasurementDelegate;
        this.appId = appId;
        this.packageName = packageName;
        this.context = context;
        this.params = bundle;
    }

    @Override
    public final void execute() {
        String packageName;
        String appId;
        String tag;
        boolean primaryPreferred;
        int max;
        MeasurementService measurementService = null;
        try {
            // A failed package check blanks the tag, app id and package name together, so none of
            // them reaches the parcel.
            if (AppMeasurementDelegate.isPackageValid(this.appId, this.packageName)) {
                packageName = this.packageName;
                appId = this.appId;
                tag = this.owner.tag;
            } else {
                tag = null;
                appId = null;
                packageName = null;
            }
            AppMeasurementDelegate.ensureInitialized(this.context);
            int i;
            // Loads the highest available version when the service is already loaded or a valid
            // app id exists; otherwise only the local module.
            if (!AppMeasurementDelegate.serviceLoaded && appId == null) {
                i = 0;
            } else {
                i = 1;
            }
            AppMeasurementDelegate appMeasurementDelegate = this.owner;
            Context context = this.context;
            try {
                measurementService = ServiceBinder.asInterface(DynamiteModule.load(context, i != 0 ? DynamiteModule.PREFER_HIGHEST_OR_LOCAL_VERSION : DynamiteModule.PREFER_LOCAL, "com.google.android.gms.measurement.dynamite").instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
            } catch (DynamiteModule.LoadingException e) {
                appMeasurementDelegate.handleException(e, true, false);
            }
            // Assigned even when null, replacing any earlier service so the check below sees the
            // failure.
            appMeasurementDelegate.service = measurementService;
            if (this.owner.service == null) {
                Log.w(this.owner.tag, "Failed to connect to measurement client.");
                return;
            }
            int primaryVersion = DynamiteModule.getLocalVersion(this.context, "com.google.android.gms.measurement.dynamite");
            int fallbackVersion = DynamiteModule.getRemoteVersion(this.context, "com.google.android.gms.measurement.dynamite");
            // Example: local 5 and remote 7 give max 7 and primaryPreferred false; local 9 and
            // remote 7 give 9 and true. In the other branch any local version wins: local 3 gives
            // 3 and true, while local 0 falls back to the remote version.
            if (i != 0) {
                max = Math.max(primaryVersion, fallbackVersion);
                primaryPreferred = fallbackVersion < primaryVersion;
            } else {
                primaryPreferred = primaryVersion > 0;
                max = primaryVersion > 0 ? primaryVersion : fallbackVersion;
            }
            ConditionalUserPropertyParcel conditionalUserPropertyParcel = new ConditionalUserPropertyParcel(33025L, max, primaryPreferred, tag, appId, packageName, this.params);
            // timestamp comes from BaseTask.
            this.owner.service.initialize(new Wrapper<>(this.context), conditionalUserPropertyParcel, this.timestamp);
            return;
        } catch (Exception e2) {
            this.owner.handleException(e2, true, false);
        }
    }
}
