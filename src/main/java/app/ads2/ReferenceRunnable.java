package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs the runnable held in the reference, once: the first run takes it out, later runs find none.
 */
public final class ReferenceRunnable implements Runnable {
    public final AtomicReference<Runnable> ref;

    public ReferenceRunnable(AtomicReference<Runnable> ref) {
        this.ref = ref;
    }

    @Override
    public final void run() {
        Runnable runnable = ref.getAndSet(null);
        if (runnable != null) {
            runnable.run();
        }
    }
}
