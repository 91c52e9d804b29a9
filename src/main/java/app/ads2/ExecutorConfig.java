/*
 * Groups an executor with a visibility tracker and a video active-view notifier. The constructor
 * takes the tracker before the notifier and stores them in the fields named timeSource and
 * converter.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class ExecutorConfig {
    public final Executor executor;
    public final VideoActiveViewNotifier converter;
    public final ViewVisibilityTracker timeSource;

    public ExecutorConfig(Executor executor, ViewVisibilityTracker viewVisibilityTracker, VideoActiveViewNotifier videoActiveViewNotifier) {
        this.executor = executor;
        this.timeSource = viewVisibilityTracker;
        this.converter = videoActiveViewNotifier;
    }
}
