package app.ads2;

/**
 * Hands one ad error to one listener.
 */
public final class ErrorNotification implements ThrowingListener<Listener2> {
    public final AdError2 error;

    public ErrorNotification(AdError2 error) {
        this.error = error;
    }

    @Override
    public void invoke(Listener2 listener) {
        listener.onEvent(error);
    }
}
