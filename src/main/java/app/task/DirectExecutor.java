/*
 * Executor that runs each command immediately on the calling thread.
 */
package app.task;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {

    @Override
    public final void execute(Runnable command) {
        command.run();
    }

}
