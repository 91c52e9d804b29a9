/*
 * Executor that posts each task to its Handler, so tasks run on that Handler's thread, not on the
 * caller's.
 */
package app.ads2;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler handler;

    public MainThreadExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
