/*
 * Sends a warning to an AdLogger listener, using the tag and name held by the bound
 * ForwardingFuture.
 */
package app.ads2;

public final class ResultListenerBinding implements ThrowingListener {
    public final ForwardingFuture args;

    public ResultListenerBinding(ForwardingFuture arguments) {
        this.args = arguments;
    }

    @Override
    public final void invoke(final Object listener) {
        ((AdLogger) listener).warn((TaskKey) this.args.tag, this.args.name);
    }
}
