package app.ads2;

import java.nio.charset.StandardCharsets;

/**
 * Logs ad lifecycle events to Clearcut (when its Play services module loaded), together with
 * the arguments that describe the client; without it the events only go to the debug log.
 */
public final class TaskLogger {
    private final ClearcutLoggerLoader clearcut;
    private Object args;

    public TaskLogger() {
        this(new ClearcutLoggerLoader());
    }

    public TaskLogger(ClearcutLoggerLoader clearcut) {
        this.clearcut = clearcut;
    }

    /** What describes this client in each event (the ad request or the listener it logs for). */
    public final synchronized void setArgs(Object args) {
        this.args = args;
    }

    public final synchronized void log(Object event) {
        if (event == null) {
            return;
        }
        Preconditions.AdLogger.debug("Ad event: " + event);
        if (clearcut.loaded) {
            String payload = args == null ? event.toString() : event + " " + args;
            clearcut.newEvent(payload.getBytes(StandardCharsets.UTF_8)).flush();
        }
    }
}
