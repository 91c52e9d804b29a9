package app.ads2;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.ads2.Preconditions.AdLogger;

/**
 * The trace of one network request for debugging: named markers with the thread and time they
 * were recorded, written to the log once the request is done. On only while the ads log tag is
 * verbose.
 */
public final class EventLog {
    public static final boolean enabled = AdLogger.isLoggable(Log.VERBOSE);

    private final List<String> names = new ArrayList<>();
    private final List<Long> threads = new ArrayList<>();
    private final List<Long> times = new ArrayList<>();

    public synchronized void record(String name, long threadId) {
        names.add(name);
        threads.add(threadId);
        times.add(SystemClock.elapsedRealtime());
    }

    /** Writes the markers, each with the time since the one before, under the header. */
    public synchronized void dump(String header) {
        if (times.isEmpty()) {
            return;
        }
        long previous = times.get(0);
        AdLogger.debug("(" + (times.get(times.size() - 1) - previous) + " ms) " + header);
        for (int i = 0; i < names.size(); i++) {
            long time = times.get(i);
            AdLogger.debug("(+" + (time - previous) + ") [" + threads.get(i) + "] " + names.get(i));
            previous = time;
        }
    }
}
