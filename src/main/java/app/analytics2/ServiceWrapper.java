/*
 * Base component that forwards to its owning AnalyticsManager. Flush and start delegate to the
 * manager's job scheduler, and each getter returns the manager component that its body calls. That
 * component can differ from what the getter's name suggests, for example getConfig returns the
 * network monitor.
 */
package app.analytics2;

import app.ads2.Preconditions;

public class ServiceWrapper extends AppComponent implements ClockContext {

    public ServiceWrapper(AnalyticsManager a) {
        super(a);
        // The null check comes after super(a) because Java requires the superclass call first, so
        // the superclass has already received the value.
        Preconditions.checkNotNull(a);
    }

    @Override
    public void flush() {
        AnalyticsManager a = this.owner;
        a.getJobScheduler().flush();
    }
    @Override
    public void start() {
        AnalyticsManager a = this.owner;
        a.getJobScheduler().start();
    }
    public AppLogger getAppLogger() {
        AnalyticsManager a = this.owner;
        // Only getAppLogger checks its component before returning it; the other getters return
        // whatever the manager's accessor gives.
        AnalyticsManager.checkComponent(a.settings);
        return a.settings;
    }

    public AppService getService() {
        AnalyticsManager a = this.owner;
        return a.getDataStore();
    }

    public ConfigEntry getMeasurementConfig() {
        AnalyticsManager a = this.owner;
        return a.getAppSettings();
    }

    public ConfigSource getScheduler2() {
        AnalyticsManager a = this.owner;
        return a.getLifecycleCallbacks();
    }

    public ForegroundTracker getConfig() {
        AnalyticsManager a = this.owner;
        return a.getNetworkMonitor();
    }

    public TaskQueue getTaskQueue() {
        AnalyticsManager a = this.owner;
        return a.getComponentRegistry();
    }

    public TaskScheduler getEventStore2() {
        AnalyticsManager a = this.owner;
        return a.getLifecycleHandler();
    }
}
