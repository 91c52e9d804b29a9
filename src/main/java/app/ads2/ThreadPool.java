/*
 * Wraps one SignalCache reference fixed at construction and holds no threads itself.
 */
package app.ads2;

public final class ThreadPool {
    public final SignalCache signalCache;

    public ThreadPool(SignalCache signalCache) {
        this.signalCache = signalCache;
    }
}
