/*
 * Receivers of analytics events; the two-argument default wraps the name and params as one
 * TaskQueue.
 */
package events;

import android.os.Bundle;

/**
 * Receives analytics events.
 */
public interface BaseMultiWindowHelper {

    void onEvent(TaskQueue event);

    default void onEvent(String name, Bundle params) {
        onEvent(new TaskQueue(name, params));
    }
}
