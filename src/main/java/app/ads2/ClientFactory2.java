/*
 * A Provider3 that builds a new DelayedFetchTask on every get call. It pulls each of its six
 * constructor arguments from its own Provider4 at that moment. Nothing is cached, so two calls
 * yield two separate tasks, and each call sees whatever the providers return then.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ClientFactory2 implements Provider3 {

    public final Provider4<AdSignalSource2> signalSourceProvider;

    public final Provider4<Integer> countProvider;

    public final Provider4<Context> contextProvider;

    public final Provider4<ErrorLogEntry> errorLogProvider;

    public final Provider4<ScheduledExecutorService> schedulerProvider;

    public final Provider4<Executor> executorProvider;

    public ClientFactory2(Provider4<AdSignalSource2> signalSourceProvider,
                          Provider4<Integer> countProvider,
                          Provider4<Context> contextProvider,
                          Provider4<ErrorLogEntry> errorLogProvider,
                          Provider4<ScheduledExecutorService> schedulerProvider,
                          Provider4<Executor> executorProvider) {
        this.signalSourceProvider = signalSourceProvider;
        this.countProvider = countProvider;
        this.contextProvider = contextProvider;
        this.errorLogProvider = errorLogProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The count arrives as an Integer and is unboxed with intValue, so a null from
        // countProvider throws NullPointerException. The declared return type is Object, so
        // callers must cast.
        return new DelayedFetchTask(signalSourceProvider.get(),
                countProvider.get().intValue(),
                contextProvider.get(),
                errorLogProvider.get(),
                schedulerProvider.get(),
                executorProvider.get());
    }
}
