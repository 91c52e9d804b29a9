/*
 * Central logger: nine LeveledLogger fields fix an Android priority (6 error, 5 warn, 4 info, 3
 * debug, 2 verbose) plus two flags, and all of them funnel into logWithLevel. That method writes
 * unredacted text to logcat under a lazily chosen tag. It also queues warnings and errors on the
 * owner's job scheduler as DeferredLogTask objects, dropping them with a logcat error when the
 * scheduler is absent or not ready. formatMessage and formatValue build the text, with a redacting
 * mode for numbers, throwables and other objects. buildFormattedPair separately reports a value
 * counted over a time window.
 */
package app.analytics2;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import app.ads2.Preconditions;

/**
 * Writes messages to logcat and forwards warnings and errors to the scheduler.
 */
public final class AppLogger extends InitializableComponent2
{
    public final LeveledLogger errorLogger;

    /**
     * Its true flag reaches logWithLevel as skipLogcat, so this logger only queues on the
     * scheduler and never writes to logcat.
     */
    public final LeveledLogger redactedErrorLogger;

    /**
     * Its true flag reaches logWithLevel as skipScheduler, so this logger only writes to logcat.
     */
    public final LeveledLogger throttledErrorLogger;

    public final LeveledLogger warnLogger;

    public final LeveledLogger redactedWarnLogger;

    public final LeveledLogger throttledWarnLogger;

    public final LeveledLogger infoLogger;

    public final LeveledLogger debugLogger;

    public final LeveledLogger verboseLogger;
    public char prefixChar;

    public long lastTimestamp;
    /**
     * Set once by getLogTag under this object's lock.
     */
    public String logTag;

    public final LeveledLogger getErrorLogger() {
        return errorLogger;
    }

    public final LeveledLogger getWarnLogger() {
        return warnLogger;
    }

    public final LeveledLogger getThrottledWarnLogger() {
        return throttledWarnLogger;
    }

    public final LeveledLogger getDebugLogger() {
        return debugLogger;
    }

    public final LeveledLogger getVerboseLogger() {
        return verboseLogger;
    }

    public AppLogger(AnalyticsManager owner) {
        super(owner);
        this.prefixChar = '\0';
        this.lastTimestamp = -1L;
        errorLogger = new LeveledLogger(this, 6, false, false);
        redactedErrorLogger = new LeveledLogger(this, 6, true, false);
        throttledErrorLogger = new LeveledLogger(this, 6, false, true);
        warnLogger = new LeveledLogger(this, 5, false, false);
        redactedWarnLogger = new LeveledLogger(this, 5, true, false);
        throttledWarnLogger = new LeveledLogger(this, 5, false, true);
        infoLogger = new LeveledLogger(this, 4, false, false);
        debugLogger = new LeveledLogger(this, 3, false, false);
        verboseLogger = new LeveledLogger(this, 2, false, false);
    }

    /**
     * Unlike logWithLevel, this skips the isLoggable check and the scheduler.
     */
    public final void logRaw(int priority, String message) {
        Log.println(priority, getLogTag(), message);
    }

    /**
     * Returns the monitored value and its count as "count:value" once the monitoring interval
     * has passed, or null when there is nothing to report.
     */
    public final String buildFormattedPair() {
        TimedValueMonitor monitor = this.getStoreSource().valueMonitor;
        monitor.store.start();
        monitor.store.start();
        long startTime = monitor.store.getSharedPreferences().getLong(monitor.startKey, 0L);
        long elapsed;
        // A stored start of 0 means no window is open; the monitor is reset and nothing is
        // reported.
        if (startTime == 0L) {
            monitor.reset();
            elapsed = 0L;
        } else {
            // The difference is taken as an absolute value, so a clock that moved backwards still
            // counts as elapsed time.
            elapsed = Math.abs(startTime - monitor.store.owner.clock.currentTimeMillis());
        }
        long interval = monitor.interval;
        Pair pair;
        // Worked case with interval 1000: elapsed 500 returns null and leaves the data; 1500
        // reports and resets; 2500 is too stale and is reset without reporting.
        if (elapsed >= interval) {
            if (elapsed <= interval << 1) {
                String value = monitor.store.getSharedPreferences().getString(monitor.valueKey, null);
                long count = monitor.store.getSharedPreferences().getLong(monitor.countKey, 0L);
                monitor.reset();
                // A missing value or a zero count yields EMPTY_VALUE, which is also turned into
                // null below.
                if (value != null && count > 0L) {
                    pair = new Pair<>(value, count);
                } else {
                    pair = PreferenceStore.EMPTY_VALUE;
                }
            } else {
                monitor.reset();
                pair = null;
            }
        } else {
            pair = null;
        }
        if (pair == null || pair == PreferenceStore.EMPTY_VALUE) {
            return null;
        } else {
            // For count 3 and value "x" the result is "3:x".
            String countText = String.valueOf(pair.second);
            String value = (String) pair.first;
            StringBuilder builder = new StringBuilder(countText.length() + 1 + String.valueOf(value).length());
            builder.append(countText);
            builder.append(":");
            builder.append(value);
            return builder.toString();
        }
    }

    public final String getLogTag() {
        synchronized (this) {
            if (this.logTag == null) {
                // Fallback tag used when the owner has no package name.
                this.logTag = this.owner.packageName != null ? this.owner.packageName : "FA";
            }

            return this.logTag;
        }
    }

    public final boolean isLoggable(int priority) {
        return Log.isLoggable(getLogTag(), priority);
    }

    public final void logWithLevel(int level, boolean skipLogcat, boolean skipScheduler, String message, Object arg1, Object arg2, Object arg3) {
        // The logcat text is always built unredacted, whichever logger called.
        if (!skipLogcat && Log.isLoggable(getLogTag(), level)) {
            String formatted = formatMessage(false, message, arg1, arg2, arg3);
            Log.println(level, getLogTag(), formatted);
        }

        // Only warn (5), error (6) and higher levels are forwarded, so info, debug and verbose
        // stay in logcat.
        if (!skipScheduler && level >= 5) {
            Preconditions.checkNotNull(message);
            TaskScheduler2 scheduler = this.owner.jobScheduler;
            if (scheduler == null) {
                this.logRaw(6, "Scheduler not set. Not logging error/warn");
            } else if (scheduler.isReady()) {
                // Clamps the priority into 0..8 before queuing; warn and error pass through
                // unchanged.
                if (level < 0) {
                    level = 0;
                }

                if (level >= 9) {
                    level = 8;
                }

                // The raw arguments go into the task together with this logger.
                scheduler.schedule(new DeferredLogTask(this, level, message, arg1, arg2, arg3));
            } else {
                this.logRaw(6, "Scheduler not initialized. Not logging error/warn");
            }

        }
    }

    public static Object wrapString(String value) {
        // formatValue prints a wrapped string verbatim even in redacting mode; null stays null and
        // prints as "".
        return value == null ? null : new TokenHolder(value);
    }

    /**
     * Joins the message and the non-empty argument texts: message "Failed" with args 42, null and
     * true gives "Failed: 42, true", while an empty message gives "42, true".
     */
    public static String formatMessage(boolean redact, String message, Object arg1, Object arg2, Object arg3) {
        if (message == null) {
            message = "";
        }

        String text1 = formatValue(redact, arg1);
        String text2 = formatValue(redact, arg2);
        String text3 = formatValue(redact, arg3);
        StringBuilder builder = new StringBuilder();
        String separator = "";
        if (!TextUtils.isEmpty(message)) {
            builder.append(message);
            separator = ": ";
        }

        if (!TextUtils.isEmpty(text1)) {
            builder.append(separator);
            builder.append(text1);
            separator = ", ";
        }

        if (!TextUtils.isEmpty(text2)) {
            builder.append(separator);
            builder.append(text2);
            separator = ", ";
        }

        if (!TextUtils.isEmpty(text3)) {
            builder.append(separator);
            builder.append(text3);
        }

        return builder.toString();
    }

    public static String formatValue(boolean redact, Object value) {
        if (value == null) {
            return "";
        } else if (value instanceof Integer) {
            // Integers are widened so they share the Long formatting and redaction.
            value = Long.valueOf((long) (Integer) value);
        }

        if (value instanceof Long) {
            if (!redact) {
                return String.valueOf(value);
            } else {
                long magnitude = Math.abs((Long) value);
                // Values from -99 to 99 are shown exactly even when redacting.
                if (magnitude < 100L) {
                    return String.valueOf(value);
                } else {
                    // Redacted numbers are shown as the range of values with the same digit count
                    String sign = String.valueOf(value).charAt(0) == '-' ? "-" : "";
                    String digits = String.valueOf(Math.abs((Long) value));
                    // For 12345 there are 5 digits, giving 10000...99999; for -250 the sign is
                    // written before each bound, giving -100...-999.
                    long lowerBound = Math.round(Math.pow(10.0D, (double) (digits.length() - 1)));
                    long upperBound = Math.round(Math.pow(10.0D, (double) digits.length()) - 1.0D);
                    StringBuilder builder = new StringBuilder(sign.length() + 43 + sign.length());
                    builder.append(sign);
                    builder.append(lowerBound);
                    builder.append("...");
                    builder.append(sign);
                    builder.append(upperBound);
                    return builder.toString();
                }
            }
        } else if (value instanceof Boolean) {
            // Booleans are never redacted.
            return String.valueOf(value);
        } else if (value instanceof Throwable) {
            Throwable throwable = (Throwable) value;
            // Redacting keeps only the class name, dropping the exception message that toString
            // would add.
            StringBuilder builder = new StringBuilder(redact ? throwable.getClass().getName() : throwable.toString());
            // Package of AnalyticsManager, compared against each frame's class package.
            String ownPackage = stripClassName(AnalyticsManager.class.getCanonicalName());
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            int length = stackTrace.length;

            // Append the first frame that comes from this package
            for (int index = 0; index < length; ++index) {
                StackTraceElement element = stackTrace[index];
                if (!element.isNativeMethod()) {
                    String className = element.getClassName();
                    if (className != null && stripClassName(className).equals(ownPackage)) {
                        builder.append(": ");
                        builder.append(element);
                        break;
                    }
                }
            }

            return builder.toString();
        } else if (value instanceof TokenHolder) {
            return ((TokenHolder) value).value;
        } else {
            // Any other type, such as a plain String, is replaced by "-" when redacting; wrapping
            // text in a TokenHolder keeps it visible.
            return !redact ? String.valueOf(value) : "-";
        }
    }

    /**
     * Returns the name up to its last separator, the whole name when there is none, and "" for
     * null or empty input.
     */
    public static String stripClassName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        } else {
            int lastDot = name.lastIndexOf(46);
            return lastDot == -1 ? name : name.substring(0, lastDot);
        }
    }


    @Override
    public final boolean isInitializationDeferred() {
        // Not deferred, so initializeIfNeeded marks this logger initialized at once.
        return false;
    }
}
