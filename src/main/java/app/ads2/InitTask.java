/*
 * Callable that gathers a Context, an Executor and seven other collaborators. On call() it builds
 * a NativeJavascriptExecutor from itself, initializes it and returns it.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.runtime.ComponentHolder;

public final class InitTask implements Callable {
    public final Context context;
    public final Executor executor;
    public final ConfigStore store;
    public final SdkVersionInfo config;
    public final ComponentHolder listener;
    public final AdWebViewFactory service;
    public final SettingsSource settings;
    public final TaskDispatcher logger;
    public final Tracker tracker;

    public InitTask(Context context, Executor executor, ConfigStore store, SdkVersionInfo config, 
            ComponentHolder listener, AdWebViewFactory service, SettingsSource settings,
            TaskDispatcher logger, Tracker tracker) {
        this.context = context;
        this.executor = executor;
        this.store = store;
        this.config = config;
        this.listener = listener;
        this.service = service;
        this.settings = settings;
        this.logger = logger;
        this.tracker = tracker;
    }

    @Override
    public final Object call() throws Exception {
        // The executor receives this task as a whole, so it can read every field. initialize()
        // runs before the return, so callers only get an initialized executor. If initialize()
        // throws, the exception leaves call().
        NativeJavascriptExecutor aux = new NativeJavascriptExecutor(this);

        aux.initialize();
        return aux;
    }
}
