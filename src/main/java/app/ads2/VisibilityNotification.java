package app.ads2;

/** Hands one visibility event to each registered tracker (ViewVisibilityTracker.registerCallback). */
public final class VisibilityNotification implements ThrowingListener<CallbackRegistrar> {
    public final VisibilityEvent event;

    public VisibilityNotification(VisibilityEvent event) {
        this.event = event;
    }

    @Override
    public final void invoke(CallbackRegistrar listener) {
        listener.registerCallback(event);
    }
}
