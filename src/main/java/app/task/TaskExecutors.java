/*
 * Shared executors: mainThread posts each command to a Handler on the main Looper, while direct
 * runs it inline on the caller's thread.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import threading.LooperHandler;

public final class TaskExecutors {

    public static final Executor mainThread = new MainThreadExecutor();

    public static final Executor direct = new DirectExecutor();



    public static final class MainThreadExecutor implements Executor {
        /**
         * Created once, because mainThread is a static instance; continueWith without an executor
         * uses it.
         */
        public final Handler handler = new LooperHandler(Looper.getMainLooper());
        @Override
        public final void execute(Runnable command) {
            handler.post(command);
        }
    }

}
