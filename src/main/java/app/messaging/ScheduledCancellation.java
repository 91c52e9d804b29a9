/*
 * Completion listener for a Bundle task. Whether the task succeeded or failed, it gives its key
 * and scheduled future back to the owning TaskManager's cancelScheduled.
 */
package app.messaging;

import android.os.Bundle;
import app.task.OnCompleteListener;
import app.task.TaskBase;
import java.util.concurrent.ScheduledFuture;

public final class ScheduledCancellation
implements OnCompleteListener<Bundle> {


    public final ScheduledFuture future;
    public final String key;
    public final TaskManager owner;

    public ScheduledCancellation(
        TaskManager manager, String key, ScheduledFuture future) {
        this.owner = manager;
        this.key = key;
        this.future = future;
    }

    @Override
    public void onComplete(TaskBase<Bundle> t) {
        // The task itself is never inspected.
        owner.cancelScheduled(key, future);
    }
}
