/*
 * Packages a holder and two ints so that the holder's listener can receive onChanged(first,
 * second) later, when run executes.
 */
package app.ads2;

public final class CallbackRunnable implements Runnable {
    public final VideoListenerHolder holder;
    @Override
    public final void run() {
        VideoListenerHolder listenerHolder = this.holder;
        int i = this.first;
        int i3 = this.second;
        Listener listener = listenerHolder.listener;
        // The listener is read when run executes, not at construction, and a null listener means
        // the call is skipped.
        if (listener != null) {
            listener.onChanged(i, i3);
        }
    }
    public final int first;
    public final int second;

    public CallbackRunnable(VideoListenerHolder listenerHolderArg, int iArg, int i2) {
        this.holder = listenerHolderArg;
        this.first = iArg;
        this.second = i2;
    }
}
