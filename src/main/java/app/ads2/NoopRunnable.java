/*
 * A Runnable whose run() has an empty body.
 */
package app.ads2;

public final class NoopRunnable implements Runnable {
    public NoopRunnable(Placeholder source) {
    }

    @Override
    public final void run() {
    }
}
