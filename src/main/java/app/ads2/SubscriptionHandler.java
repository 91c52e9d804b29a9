/*
 * ThrowingListener that casts each invoked object to Observer and passes it the Callbacks2 given
 * at construction.
 */
package app.ads2;

public final class SubscriptionHandler implements ThrowingListener {
    public final Callbacks2 callbacks;

    public SubscriptionHandler(Callbacks2 callbacks2) {
        this.callbacks = callbacks2;
    }

    @Override
    public final void invoke(Object user) {
        Callbacks2 callbacks = this.callbacks;
        ((Observer) user).observe(callbacks);
    }
}
