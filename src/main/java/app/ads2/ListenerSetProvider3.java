/*
 * Provides a set of listener bindings for dependency injection. It reads an app id, a context, an
 * executor and a task-handler map from its providers. A settings flag decides whether the set is
 * empty or holds a single TransitionListener bound to the executor. The flag is checked again on
 * every get call.
 */
package app.ads2;

import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import app.ads2.Preconditions.AdLogger;

public final class ListenerSetProvider3 implements Provider3 {
    public final Provider4<String> appId;
    public final Provider4<Context> contextProvider;
    public final Provider4<Executor> executorProvider;
    public final Provider4<Map<TaskKey, TaskHandler>> mapProvider;

    public ListenerSetProvider3(Provider4<String> provider4, Provider4<Context> provider42, Provider4<Executor> provider43, Provider4<Map<TaskKey, TaskHandler>> provider44) {
        this.appId = provider4;
        this.contextProvider = provider42;
        this.executorProvider = provider43;
        this.mapProvider = provider44;
    }

    @Override
    public final Object get() {
        // Either branch yields an immutable set, so consumers cannot add bindings to it.
        Set set;
        String string = this.appId.get();
        Context context = this.contextProvider.get();
        Executor executor = this.executorProvider.get();
        Map<TaskKey, TaskHandler> map = this.mapProvider.get();
        // The listener is only bound when the flag is switched on; otherwise an empty set is provided.
        if (AdsConfig.INSTANCE.settings.get(FlagKeys.listenerSetEnabled).booleanValue()) {
            // The logger carries a ListenerTask built from the app id string.
            TaskLogger TaskLogger = new TaskLogger(new ClearcutLoggerLoader(context));
            TaskLogger.setArgs(new ListenerTask(string));
            // The listener is paired with the injected executor in the Binding.
            set = Collections.singleton(new Binding<TransitionListener>(new TransitionListener(TaskLogger, map), executor));
        } else {
            set = Collections.emptySet();
        }
        // Enforces the non-null contract of a provides method; both branches already produce a
        // set.
        AdLogger.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
