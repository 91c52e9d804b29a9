/*
 * On each event, writes the holder's current value back through set, so whatever set does runs
 * again with the same value.
 */
package app.ads2;

public final class PendingRunnable implements ReportListener {
    public final ValueHolder target;

    public PendingRunnable(ValueHolder valueHolder) {
        this.target = valueHolder;
    }

    @Override // app.ads2.ReportListener
    public final void onEvent() {
        this.target.set(this.target.value);
    }
}
