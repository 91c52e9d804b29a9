package app.ads2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.ads2.Preconditions.AdLogger;

/**
 * The clicks of an ad: its click listeners (dismissed when the ad shows again after a click), and
 * the clicks of an ad that may be shown offline, to be pinged once the device is online: each
 * record has its time, the response's session id, the click URL and the mode (2 in test mode).
 */
public final class ClickTracker extends ListenerRegistry<Teardownable> {
    private final List<SessionRecord> pending = new ArrayList<>();

    public ClickTracker(Set<Binding<Teardownable>> listeners) {
        super(listeners);
    }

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
