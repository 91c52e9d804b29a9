/*
 * Captures a target, argument, future, name and timestamp at construction and passes them on
 * unchanged to AdapterInitializer.initialize when run. This lets the call be handed to an executor
 * or queue and made later.
 */
package app.ads2;

public final class DeferredCallRunnable implements Runnable {
    public final Object argument;
    public final AdapterInitializer target;
    public final ListenableSettableFuture callback;
    public final String name;
    public final long timestamp;

    public DeferredCallRunnable(AdapterInitializer target, Object argument, ListenableSettableFuture callback, String name, long timestamp) {
        this.target = target;
        this.argument = argument;
        this.callback = callback;
        this.name = name;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        target.initialize(argument, callback, name, timestamp);
    }
}
