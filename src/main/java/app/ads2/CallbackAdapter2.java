/*
 * Maps a session start to a resume event: onBegin tells the dispatcher to resume with a null
 * argument, and onEnd does nothing.
 */
package app.ads2;

public final class CallbackAdapter2 implements SessionCallback2 {
    public final ContextEventDispatcher dispatcher;

    public CallbackAdapter2(ContextEventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onBegin() {
        this.dispatcher.dispatchResume(null);
    }

    @Override
    public final void onEnd() {
    }
}
