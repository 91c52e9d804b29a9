package app.ads2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;

/**
 * One load of a loadable: runs it on the loader's executor and handles the outcome on the looper
 * that started it. A finished or cancelled load goes to the callback; a failed one keeps its error
 * and is retried while its error count stays within the retry count.
 */
public final class LoadTask<T extends ExtractingLoader> extends Handler implements Runnable {
    private static final int MSG_START = 0;
    private static final int MSG_END = 1;
    private static final int MSG_ERROR = 2;

    /** The retry count; past it, AsyncLoader.throwIfFailed reports loadError. */
    public final int position;
    /** Errors since the load last made progress. */
    public int limit;
    public IOException loadError;
    private final AsyncLoader loader;
    private final T loadable;
    private final ExtractorBackedMediaPeriod callback;
    private boolean running;
    private boolean released;
    private volatile Thread executorThread;

    /** startMs: when the load was asked for (elapsed realtime). */
    public LoadTask(AsyncLoader loader, Looper looper, T loadable, ExtractorBackedMediaPeriod callback,
                    int minRetryCount, long startMs) {
        super(looper);
        this.loader = loader;
        this.loadable = loadable;
        this.callback = callback;
        this.position = minRetryCount;
    }

    public final void start(long delayMs) {
        loader.loadResult = this;
        if (delayMs > 0) {
            sendEmptyMessageDelayed(MSG_START, delayMs);
        } else {
            running = true;
            loader.executor.execute(this);
        }
    }

    public final void cancel(boolean released) {
        this.released = released;
        loadError = null;
        loadable.cancelled = true;
        if (!running) {
            // Waiting for a retry or given up: nothing runs that would report the end.
            removeMessages(MSG_START);
            sendEmptyMessage(MSG_END);
        } else if (executorThread != null) {
            // Wakes a load that waits on its latch.
            executorThread.interrupt();
        }
    }

    @Override
    public final void run() {
        executorThread = Thread.currentThread();
        try {
            if (!loadable.cancelled) {
                loadable.load();
            }
            sendEmptyMessage(MSG_END);
        } catch (InterruptedException e) {
            // Only cancel interrupts a load.
            sendEmptyMessage(MSG_END);
        } catch (IOException | RuntimeException e) {
            obtainMessage(MSG_ERROR, e instanceof IOException ? e : new IOException(e)).sendToTarget();
        } finally {
            executorThread = null;
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == MSG_START) {
            start(0L);
            return;
        }
        running = false;
        if (msg.what == MSG_END || loadable.cancelled) {
            loader.loadResult = null;
            // A cancelled load resumes unless released; a finished one does not.
            callback.onLoadFinished(loadable, released || !loadable.cancelled);
            return;
        }
        loadError = (IOException) msg.obj;
        // Samples queued since the count was last taken mean progress: the error count restarts.
        int queued = callback.countQueuedSamples();
        limit = queued > callback.queuedSampleCount ? 1 : limit + 1;
        callback.queuedSampleCount = queued;
        if (limit <= position) {
            start(Math.min((limit - 1) * 1000L, 5000L));
        }
        // Otherwise the task stays the loader's result, so throwIfFailed reports loadError.
    }
}
