/*
 * Captures a request, a response and a callback, then hands all three to the owner's loader when
 * run.
 */
package app.ads2;

public final class ScheduledTask implements ThrowingRunnable2 {
    public final AdConfiguration response;
    public final LinkEvent request;
    public final TaskOwner owner;
    public final ListenerHolder callback;

    public ScheduledTask(TaskOwner owner, LinkEvent request, AdConfiguration response, ListenerHolder callback) {
        this.owner = owner;
        this.request = request;
        this.response = response;
        this.callback = callback;
    }

    @Override
    public final void run() throws WrappedException {
        TaskOwner owner = this.owner;
        // The loader is read from the owner at run time, not at construction. A WrappedException
        // from prepare passes straight to the caller.
        owner.loader.prepare(this.request, this.response, this.callback);
    }
}
