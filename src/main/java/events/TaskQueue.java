package events;

import android.os.Bundle;

/**
 * An analytics event: its name and parameters.
 */
public final class TaskQueue {
    public final String name;
    public final Bundle params;

    public TaskQueue(String name, Bundle params) {
        this.name = name;
        this.params = params;
    }
}
