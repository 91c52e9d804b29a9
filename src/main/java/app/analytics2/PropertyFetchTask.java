/*
 * Runnable that prepares the host's AppService and queues a PropertyFetchRunnable on it. The
 * runnable receives the caller's AtomicReference, the event and package names, the update flag and
 * a freshly built session.
 */
package app.analytics2;

import java.util.concurrent.atomic.AtomicReference;

public final class PropertyFetchTask implements Runnable
{
    public final boolean updateExisting;
    public final AtomicReference resultRef;
    public final String eventName;
    public final String packageName;
    public final ConfigSource owner;

    public PropertyFetchTask(ConfigSource owner, AtomicReference resultRef, String eventName, String packageName, boolean updateExisting) {
        this.owner = owner;
        this.resultRef = resultRef;
        this.eventName = eventName;
        this.packageName = packageName;
        this.updateExisting = updateExisting;
    }

    @Override
    public final void run() {
        AppService appService = owner.host.getAppService();
        AtomicReference resultRef = this.resultRef;
        String eventName = this.eventName;
        String packageName = this.packageName;
        boolean updateExisting = this.updateExisting;
        // Order used: start, then ensureReady, then createSession(false); the fetch is queued
        // last.
        appService.start();
        appService.ensureReady();
        SessionInfo session = appService.createSession(false);
        appService.runAsync(new PropertyFetchRunnable(appService, resultRef, null, eventName, packageName, updateExisting, session));
    }
}
