package app.task;

import java.util.concurrent.Executor;

public final class ExecutorCheck {

    public static TaskMarker defaultMarker = TaskMarkerHolder.instance;


    /**
     * Gate run before every listener or continuation is queued on a task.
     */
    public static Executor requireExecutor(Executor e) {
        // Throws a NullPointerException when the marker is missing; the executor itself is returned as is.
        if (((TaskMarkerHolder) defaultMarker) == null) {
            throw null;
        }
        return e;
    }

}
