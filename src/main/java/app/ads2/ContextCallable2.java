/*
 * Defers a call to the factory's signalSource.getQuerySignals for the captured context until
 * call() runs, on whatever thread invokes it.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ContextCallable2 implements Callable {

    public final ConfigStore factory;
    public final Context context;

    public ContextCallable2(ConfigStore factory, Context context) {
        this.factory = factory;
        this.context = context;
    }

    @Override
    public final Object call() {
        ConfigStore factory = this.factory;
        Context context = this.context;

        return factory.signalSource.getQuerySignals(context);
    }
}
