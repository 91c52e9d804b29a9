package app.ads2;

import android.content.pm.ApplicationInfo;
import java.util.concurrent.ScheduledExecutorService;
import settings.UserPreferences;

public final class AdvertisingIdSignalSource {
    public final AdIdClient adIdClient;
    public final ScheduledExecutorService adIdScheduler;
    public final UserPreferences adIdPreferences;
    public final ApplicationInfo adIdApplicationInfo;
    public final RequestContext adIdContext;

    public AdvertisingIdSignalSource(AdIdClient adIdClient, ScheduledExecutorService adIdScheduler, UserPreferences adIdPreferences, ApplicationInfo adIdApplicationInfo, RequestContext adIdContext) {
        this.adIdClient = adIdClient;
        this.adIdScheduler = adIdScheduler;
        this.adIdPreferences = adIdPreferences;
        this.adIdApplicationInfo = adIdApplicationInfo;
        this.adIdContext = adIdContext;
    }
}
