/*
 * Forwards any parameterized event to a weakly held EventTarget's handler, ignoring the event
 * object and the map.
 */
package app.ads2;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakGmaEventListener implements ParameterizedListener<Object> {
    /**
     * Once the target has been collected, events are dropped without error.
     */
    public WeakReference<EventTarget> targetRef;

    public WeakGmaEventListener(EventTarget view, EventSource telemetryUploader) {
        this.targetRef = new WeakReference<>(view);
    }

    @Override
    public final void onEvent(Object obj, Map<String, String> map) {
        EventTarget view = this.targetRef.get();
        if (view != null) {
            view.eventHandler.handleEvent();
        }
    }
}
