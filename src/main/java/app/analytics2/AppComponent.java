/*
 * Gives each owned component shortcuts to the shared state of its AnalyticsManager: clock,
 * context, dispatcher, job scheduler, logger and the storage, utility and metadata helpers, each
 * read through the owner on every call. start() and flush() forward straight to the job scheduler.
 */
package app.analytics2;

import android.content.Context;

import app.ads2.Preconditions;
import ads.util.TimeSource;

/**
 * Base type for a component owned by the analytics manager.
 */
public class AppComponent implements ClockContext
{
    public final AnalyticsManager owner;

    public AppComponent(AnalyticsManager owner) {
        // Checked here because every accessor below dereferences owner without a check.
        Preconditions.checkNotNull(owner);
        this.owner = owner;
    }

    @Override
    public TimeSource getClock() {
        return owner.clock;
    }

    @Override
    public Context getContext() {
        return owner.context;
    }

    @Override
    public ThreadUtils getPreferences() {
        return owner.dispatcher;
    }

    @Override
    public TaskScheduler2 getScheduler() {
        AnalyticsManager manager = this.owner;
        return manager.getJobScheduler();
    }

    @Override
    public AppLogger getLogger() {
        AnalyticsManager manager = this.owner;
        return manager.getLogger();
    }

    public void flush() {
        AnalyticsManager manager = this.owner;
        TaskScheduler2 scheduler = manager.getJobScheduler();
        scheduler.flush();
    }

    public WebSettings2 getEventStore() {
        AnalyticsManager manager = this.owner;
        return manager.getRemoteConfig();
    }

    /**
     * Has no state of its own; it starts the owner's job scheduler, looked up anew on each call.
     */
    public void start() {
        AnalyticsManager manager = this.owner;
        TaskScheduler2 scheduler = manager.getJobScheduler();
        scheduler.start();
    }

    public KeyValueBase getMetadata() {
        return owner.getStorage();
    }

    public AnalyticsUtils getUploader() {
        return owner.getUtils();
    }

    public PreferenceStore getStoreSource() {
        AnalyticsManager manager = this.owner;
        return manager.getMetadataHelper();
    }
}
