/*
 * Renders an ad view by creating a component from the event and configuration with an empty
 * signals module and a no-op consent callback. It registers a ComponentCallback for that component
 * with the render callbacks and returns the component's view.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

public final class ViewRenderer implements AdRenderer {
    public final AdTaskFactory engine;

    public ViewRenderer(Context context, AdTaskFactory taskFactory) {
        this.engine = taskFactory;
    }

    @Override
    public final Object render(LinkEvent event, AdConfiguration config, View view, RenderCallbacks callbacks) {
        EmptySignalsModule signalsModule = new EmptySignalsModule(NoOpConsentCallback.NOOP);
        BaseComponent component = this.engine.createTask(new AdapterRequest(event, config, null), signalsModule);
        // Registration happens before the view is returned, so the callbacks can reach the
        // component for as long as it is shown.
        callbacks.add(new ComponentCallback(component));
        return component.getView();
    }
}
