/*
 * Each method passes the fixed level, both flags and up to three arguments, padded with null, to
 * AppLogger.logWithLevel.
 */
package app.analytics2;

/**
 * Logs messages at a fixed level through the owning AppLogger.
 */
public final class LeveledLogger
{
    public final AppLogger logger;
    /**
     * An android.util.Log priority; AppLogger uses values from 2 to 6.
     */
    public final int level;
    /**
     * Passed as logWithLevel's skipLogcat: when true, nothing is written to logcat.
     */
    public final boolean redactSensitive;
    /**
     * Passed as logWithLevel's skipScheduler: when true, even a warn or error is not queued on the
     * scheduler.
     */
    public final boolean throttled;

    public LeveledLogger(AppLogger logger, int level, boolean redactSensitive, boolean throttled) {
        this.logger = logger;
        this.level = level;
        this.redactSensitive = redactSensitive;
        this.throttled = throttled;
    }

    public final void log(String msg) {
        logger.logWithLevel(this.level, this.redactSensitive, this.throttled, msg, null, null, null);
    }

    public final void logWithArg(String msg, Object arg) {
        logger.logWithLevel(this.level, this.redactSensitive, this.throttled, msg, arg, null, null);
    }

    public final void logWithArgs(String msg, Object arg1, Object arg2) {
        logger.logWithLevel(this.level, this.redactSensitive, this.throttled, msg, arg1, arg2, null);
    }

    public final void logWithThreeArgs(String msg, Object arg1, Object arg2, Object arg3) {
        logger.logWithLevel(this.level, this.redactSensitive, this.throttled, msg, arg1, arg2, arg3);
    }
}
