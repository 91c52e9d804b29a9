/*
 * Turns AdLogger calls into TaskLogger entries. For a key present in the handlers map, error, info
 * and warn each log the matching field of that key's TaskHandler, while debug does nothing.
 * Messages and throwables are ignored, and keys without a handler produce no log entry.
 */
package app.ads2;

import java.util.Map;

public final class TransitionListener implements AdLogger {
    public TaskLogger logger;
    public Map<TaskKey, TaskHandler> handlers;

    public TransitionListener(TaskLogger logger, Map<TaskKey, TaskHandler> handlers) {
        this.handlers = handlers;
        this.logger = logger;
    }

    @Override
    public final void debug(TaskKey key, String msg) {
    }

    @Override
    public final void error(TaskKey key, String msg, Throwable throwable) {
        if (this.handlers.containsKey(key)) {
            this.logger.log((this.handlers.get(key)).onError);
        }
    }

    @Override
    public final void info(TaskKey key, String msg) {
        if (this.handlers.containsKey(key)) {
            this.logger.log((this.handlers.get(key)).onInfo);
        }
    }

    @Override
    public final void warn(TaskKey key, String msg) {
        if (this.handlers.containsKey(key)) {
            this.logger.log((this.handlers.get(key)).onWarn);
        }
    }
}
