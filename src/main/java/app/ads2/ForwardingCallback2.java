/*
 * Receives app events and passes each name and data pair unchanged to the delegate's gestureSource
 * listener, which is read again on every event.
 */
package app.ads2;

public final class ForwardingCallback2 implements AppEventListener {
    public final ActiveViewTracker delegate;

    public ForwardingCallback2(ActiveViewTracker delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAppEvent(String eventName, String eventData) {
        delegate.gestureSource.onAppEvent(eventName, eventData);
    }
}
