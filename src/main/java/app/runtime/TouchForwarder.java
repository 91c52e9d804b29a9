/*
 * Passes each touch on a view to the host's ConfigStore signal source for recording, and never
 * consumes the event.
 */
package app.runtime;

import android.view.MotionEvent;
import android.view.View;

import app.ads2.ConfigStore;

public final class TouchForwarder implements View.OnTouchListener {
    public final WebSettings2 host;

    public TouchForwarder(WebSettings2 host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ConfigStore configStore = this.host.configStore;
        // Touches that arrive while the host's store is null are dropped unrecorded.
        if (configStore == null) {
            return false;
        }
        configStore.signalSource.recordMotionEvent(event);
        // Returning false lets the view and its other listeners handle the touch as usual.
        return false;
    }
}
