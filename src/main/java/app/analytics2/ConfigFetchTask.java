/*
 * Runnable that brings the app service up and hands it an upload job built from the caller's
 * reference, package name and action. All four fields are set once in the constructor, and run
 * copies them into locals before use.
 */
package app.analytics2;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigFetchTask implements Runnable {
    public final AtomicReference reference;

    public final String packageName;

    public final String action;

    public final ConfigSource config;

    public ConfigFetchTask(ConfigSource config, AtomicReference reference, String packageName, String action) {
        this.config = config;
        this.reference = reference;
        this.packageName = packageName;
        this.action = action;
    }

    @Override
    public final void run() {
        final AppService appService = config.app.getAppService();
        final AtomicReference reference = this.reference;
        final String packageName = this.packageName;
        final String action = this.action;
        appService.open();
        appService.start();
        final SessionInfo session = appService.createSession(false);
        // The session is created only after open and start, then passed into UploadRunnable with
        // the stored values and a null third argument.
        appService.execute(new UploadRunnable(appService, reference, null, packageName, action, session));
    }

}
