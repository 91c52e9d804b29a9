package app.ads2;

/**
 * One JavaScript engine as the pool hands it out: completes with the engine once it has loaded,
 * counts the loaders using it, and destroys it when the pool has moved on and the last loader is
 * done.
 */
public final class Transport extends CallbackQueue<PlaybackEngine> {
    private final Object lock = new Object();
    private boolean destroyable;
    private int references;

    /** A loader that completes with this engine (or fails with it). */
    public final JavascriptEngineLoader newLoader() {
        JavascriptEngineLoader loader = new JavascriptEngineLoader(this);
        synchronized (lock) {
            FutureUtils.addCallback(queue, new ResultCallback<PlaybackEngine>() {
                @Override
                public void onSuccess(PlaybackEngine engine) {
                    loader.queue.set(engine);
                }

                @Override
                public void onFailure(Throwable failure) {
                    loader.queue.setException(failure);
                }
            }, Executors2.directExecutor);
            references++;
        }
        return loader;
    }

    /** A loader is done with the engine. */
    public final void shutdown() {
        synchronized (lock) {
            references--;
            destroyIfUnused();
        }
    }

    /** A loader failed before using the engine: it no longer holds it either. */
    public final void start() {
        shutdown();
    }

    /** The pool has a newer engine; this one goes once no loader holds it. */
    public final void markDestroyable() {
        synchronized (lock) {
            destroyable = true;
            destroyIfUnused();
        }
    }

    private void destroyIfUnused() {
        if (destroyable && references <= 0) {
            FutureUtils.addCallback(queue, new ResultCallback<PlaybackEngine>() {
                @Override
                public void onSuccess(PlaybackEngine engine) {
                    engine.destroy();
                }

                @Override
                public void onFailure(Throwable failure) {
                }
            }, Executors2.directExecutor);
        }
    }
}
