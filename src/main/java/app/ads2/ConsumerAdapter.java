/*
 * Hands the stored AdError2 to an UnknownObserver's onError. Any other argument type fails the
 * cast with ClassCastException.
 */
package app.ads2;

public final class ConsumerAdapter implements ThrowingListener {
    public final AdError2 target;

    public ConsumerAdapter(AdError2 target) {
        this.target = target;
    }

    @Override
    public final void invoke(Object obj) {
        ((UnknownObserver) obj).onError(this.target);
    }
}
