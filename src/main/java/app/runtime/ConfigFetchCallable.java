/*
 * When run, builds a ConfigStore from a WebSettings2's context and config version, so the work can
 * be handed to an executor as a Callable. Nothing is cached, so each call creates a new store.
 */
package app.runtime;

import android.content.Context;

import java.util.concurrent.Callable;

import app.ads2.ConfigStore;
import app.ads2.WorkerTaskManager;

public final class ConfigFetchCallable implements Callable {
    public final WebSettings2 source;

    public ConfigFetchCallable(WebSettings2 settings) {
        this.source = settings;
    }

    @Override
    public final Object call() throws Exception {
        WebSettings2 s = this.source;
        Context context = s.context;
        // A WorkerTaskManager for the package is created from the config version and context, then
        // wrapped in the returned store.
        WorkerTaskManager wtm = WorkerTaskManager.createForPackage(s.config.version, context);
        return new ConfigStore(wtm);
    }
}
