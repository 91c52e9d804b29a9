/*
 * Runnable that passes its ForwardingFuture to the onStart method of the transformer reached
 * through the owner's config.
 */
package app.ads2;

public final class DispatchRunnable2 implements Runnable {
    public final ChainedFuture owner;
    public final ForwardingFuture item;

    public DispatchRunnable2(ChainedFuture owner, ForwardingFuture item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        ChainedFuture context = this.owner;
        ForwardingFuture item = this.item;
        context.config.transformer.onStart(item);
    }
}
