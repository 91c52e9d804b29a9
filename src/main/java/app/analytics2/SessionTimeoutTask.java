/*
 * When run, stores the timeout length given at construction in the session timeout preference,
 * then logs it at debug level.
 */
package app.analytics2;

/**
 * Persists the session timeout duration and logs it.
 */
public final class SessionTimeoutTask implements Runnable {

    /**
     * This class does no range check, so zero or negative lengths are passed on as given.
     */
    public SessionTimeoutTask(ConfigSource commands, long expiryLength) {
        manager = commands;
        timeoutMillis = expiryLength;
    }

    @Override
    public final void run() {
        manager.getPreferenceStore().sessionTimeout.setValue(timeoutMillis);
        manager.getLog().debug.logValue("Session timeout duration set", timeoutMillis);
    }

    public final ConfigSource manager;

    public final long timeoutMillis;
}
