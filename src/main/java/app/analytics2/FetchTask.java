/*
 * Pairs a SessionTimer with an offset and a deadline. When run, it wraps itself in an
 * AppBackgroundRunnable and queues that on the manager's job scheduler instead of working inline.
 */
package app.analytics2;

public final class FetchTask implements Runnable {
    public final SessionTimer engine;
    public long offset;
    public long deadline;

    public FetchTask(SessionTimer handler, long startOffset, long endOffset) {
        engine = handler;
        offset = startOffset;
        deadline = endOffset;
    }

    @Override
    public final void run() {

        AppBackgroundRunnable task = new AppBackgroundRunnable(this);
        engine.analyticsManager.getJobScheduler().enqueue(task);
    }

}
