/*
 * When run, passes the holder's state, read at that moment, to FlagKeys.updateState.
 */
package app.ads2;

public final class StateUpdateRunnable implements Runnable {

    public final FetcherBase holder;

    @Override
    public final void run() {

        FetcherBase holder = this.holder;
        FlagKeys.updateState(holder.state);

    }

    public StateUpdateRunnable(FetcherBase holder) {
        this.holder = holder;
    }

}
