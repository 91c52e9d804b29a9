/*
 * Fails a pending task with an IOException reading "TIMEOUT", and logs a warning only if this call
 * set the outcome, so a task that has already finished stays unchanged.
 */
package app.messaging;

import android.util.Log;

import java.io.IOException;

import app.task.TaskCompletionSource;

public final class TimeoutRunnable implements Runnable {

    public final TaskCompletionSource completer;

    public TimeoutRunnable(TaskCompletionSource completer) {
        this.completer = completer;
    }

    @Override
    public final void run() {
        TaskCompletionSource completer = this.completer;
        IOException ioException = new IOException("TIMEOUT");
        if (completer.task.trySetException(ioException)) {
            Log.w("Rpc", "No response");
        }
    }
}
