/*
 * Callable that, on each call, creates a new ClearcutLoggerLoader for the stored context with the
 * fixed name GLAS and returns it as an Object.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Callable;

public final class StorageCallable implements Callable {
    public final Context context;

    public StorageCallable(Context context) {
        this.context = context;
    }

    @Override
    public final Object call() {
        Context ctx = this.context;
        ClearcutLoggerLoader loader = new ClearcutLoggerLoader(ctx, "GLAS");
        return loader;
    }
}
