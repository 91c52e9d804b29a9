/*
 * Callback contract that receives an event's origin, name, parameter bundle and timestamp.
 */
package app.analytics2;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String origin, String name, Bundle params, long timestamp);
}
