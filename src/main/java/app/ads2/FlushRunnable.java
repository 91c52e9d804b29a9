/*
 * Runnable that, when the owner's stub is set, flushes that stub and then pushes the current
 * thread's pending Binder commands to the kernel.
 */
package app.ads2;

import android.os.Binder;

public final class FlushRunnable implements Runnable {
    public final FlushOwner owner;

    public FlushRunnable(FlushOwner flushOwner) {
        this.owner = flushOwner;
    }

    @Override
    public final void run() {
        if (this.owner.stub != null) {
            this.owner.stub.flush();
            Binder.flushPendingCommands();
        }
    }
}
