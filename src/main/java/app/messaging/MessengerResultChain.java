/*
 * Continuation run after a Bundle task finishes. Failed tasks, and results without a
 * "google.messenger" key, pass through unchanged. When the key is present, it starts the request
 * again through the TaskManager with the same extras, then chains handleResult on
 * TaskManager.executor.
 */
package app.messaging;

import android.os.Bundle;
import app.task.Continuation;
import app.task.TaskBase;

public final class MessengerResultChain
implements Continuation<Bundle, TaskBase<Bundle>> {

    public final Bundle extras;
    public final TaskManager chain;

    public MessengerResultChain(TaskManager chain, Bundle extras) {
        this.chain = chain;
        this.extras = extras;
    }

    @Override
    public TaskBase<Bundle> then(TaskBase<Bundle> result) {
        TaskManager chain = this.chain;
        Bundle extras = this.extras;

        // Failures are returned as they are, with no retry.
        if(!result.isSuccessful()) return result;

        Bundle data = result.getResult();
        // A null result counts as having no messenger key.
        boolean received = data != null
                        && data.containsKey("google.messenger");

        if(!received) return result;

        // A messenger response means the request is sent again with the same extras
        return chain
            .startTask(extras)
            .continueWith(TaskManager.executor, TaskManager::handleResult);
    }
}
