package app.ads2;

/** Destroys the wrapped web view once the wrapper's placement had its time (destroyDelayMs). */
public final class DelayedDestroyRunnable implements Runnable {
    public final TestAdContainer owner;

    public DelayedDestroyRunnable(TestAdContainer owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.delegate.destroy();
    }
}
