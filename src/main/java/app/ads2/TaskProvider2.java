/*
 * Deliverable that, on each deliver call, submits a new TaskCallable built from this object to the
 * stored executor and returns the resulting future.
 */
package app.ads2;

import android.content.Context;

public final class TaskProvider2 implements Deliverable<DeviceBatteryInfoWriter> {
    public final ListeningExecutor executor;
    public final Context context;

    @Override
    public final ExecutableFuture<DeviceBatteryInfoWriter> deliver() {
        return executor.submitCallable(new TaskCallable(this));
    }

    public TaskProvider2(ListeningExecutor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }
}
