package crash;

import java.util.concurrent.Executor;

/**
 * The crash reporter's background work: all of it runs on one executor.
 */
public final class Pipeline {
    public final Executor executor;

    public Pipeline(Executor executor) {
        this.executor = executor;
    }
}
