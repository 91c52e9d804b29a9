/*
 * Runnable that holds an error code, a time and a duration for a HandlerDispatcher2 owner; running
 * it throws NullPointerException when the owner's listener is null.
 */
package app.ads2;

public final class CallbackRunnable2 implements Runnable {
    public final HandlerDispatcher2 owner;
    public final long timeUs;
    public final int errorCode;
    public final long durationUs;

    public CallbackRunnable2(HandlerDispatcher2 owner, int errorCode, long timeUs, long durationUs) {
        this.owner = owner;
        this.errorCode = errorCode;
        this.timeUs = timeUs;
        this.durationUs = durationUs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if ((RendererListener) this.owner.listener == null) {
            throw null;
        }
    }
}
