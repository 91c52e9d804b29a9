/*
 * Tracks pending results in two maps, one keyed by arbitrary objects and one by
 * TaskCompletionSource, each mapped to a Boolean flag.
 */
package api.manager;

import com.google.android.gms.common.api.Status;

import java.util.Map;

import app.task.TaskCompletionSource;

public final class PendingResults {
    public Map<Object, Boolean> resultsByKey;
    public Map<TaskCompletionSource<?>, Boolean> resultsByCall;

    public final void setResult(boolean notifyCaller, Status status) {
        throw null;
    }
}
