package app.ads2;

import java.util.ArrayList;
import java.util.List;

import app.ads2.Preconditions.AdLogger;

/**
 * Keeps the clicks of an ad that may be shown offline, to be pinged once the device is online:
 * each record has its time, the response's session id, the click URL and the mode (2 in test mode).
 */
public final class ClickTracker {
    private final List<SessionRecord> pending = new ArrayList<>();

    public final synchronized void track(SessionRecord record) {
        pending.add(record);
        AdLogger.debug("Offline click stored: " + record.eventName);
    }

    /** The clicks stored so far, taken out of the store. */
    public final synchronized List<SessionRecord> takeAll() {
        List<SessionRecord> all = new ArrayList<>(pending);
        pending.clear();
        return all;
    }
}
