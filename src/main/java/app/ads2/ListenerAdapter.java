/*
 * Passes the stored Callbacks2 to an Observer's onCallbacks. Any other argument type fails the
 * cast with ClassCastException.
 */
package app.ads2;

public final class ListenerAdapter implements ThrowingListener {
    public final Callbacks2 target;

    public ListenerAdapter(Callbacks2 callbacks2) {
        this.target = callbacks2;
    }

    @Override
    public final void accept(Object obj) {
        ((Observer) obj).onCallbacks(this.target);
    }
}
