/*
 * Collects per-app slot state and pending client signals and turns them into an ad request Bundle.
 * A lock guards the signal set and the calls into the SlotRecorder. addSignal and addSignals fill
 * the set; buildRequestBundle takes a snapshot, clears the set, and gives the snapshot to the
 * tracker. onStateChanged writes the time and the recorder value to the AdServiceHandle when the
 * app goes inactive, and sets the recorder value again when it becomes active.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;

import ads.internal.AdServiceHandle;
import app.runtime.ServiceLocator;

public final class SlotRequestHolder implements AppStateListener {

    public final SlotRecorder slotRecorder;
    public final AdServiceHandle clock;
    public final Sequence signalCollector;
    public final Object lock = new Object();
    public final HashSet<ClientToken> pendingSignals = new HashSet<>();
    public final HashSet<NonComparable> pendingSlots = new HashSet<>();
    /**
     * Set to true each time the app becomes active.
     */
    public boolean updatePending = false;

    public SlotRequestHolder(String str, AdServiceHandle clock) {
        slotRecorder = new SlotRecorder(str, clock);
        this.clock = clock;
        signalCollector = new Sequence();
    }

    public final void reset() {
        synchronized(lock) {
            slotRecorder.reset();
        }
    }

    @Override
    public final void onStateChanged(boolean active) {
        long now = ServiceLocator.INSTANCE.prefsStore.currentTimeMillis();
        if (active) {
            // Example: with a flag threshold of 30000 ms, now 100000 and a handle time of 60000,
            // elapsed is 40000, which is more than 30000, so the value becomes -1. With a handle
            // time of 80000, elapsed is 20000, so the handle's version is used.
            long elapsed = now - clock.getElapsedTime();
            FlagValue<Long> flag = FlagKeys.v;
            SlotRecorder target;
            int set_to;

            if (elapsed > AdsConfig.INSTANCE.settings.get(flag).longValue()) {
                target = slotRecorder;
                set_to = -1;
            } else {
                target = slotRecorder;
                set_to = clock.getVersion();
            }

            target.value = set_to;
            updatePending = true;
        } else {
            // When going inactive, the current time and the recorder value are written to the
            // handle.
            clock.setTimestamp(now);
            clock.setFlags(slotRecorder.value);
        }

    }

    public final Bundle buildRequestBundle(Context context, ClientStateTracker tracker) {
        HashSet<ClientToken> set;
        synchronized (lock) {
            // Copying and clearing under the lock puts each signal into at most one request.
            // Signals added during the build wait for the next call.
            set = new HashSet<>(pendingSignals);
            pendingSignals.clear();
        }

        Bundle bundle = new Bundle();
        // The "app" bundle is built by the recorder from the collector's current value.
        bundle.putBundle("app", slotRecorder.build(context, signalCollector.current()));

        Bundle slots = new Bundle();
        for (NonComparable slot : pendingSlots) {
            throw new NoSuchMethodError();
        }
        bundle.putBundle("slots", slots);

        ArrayList list = new ArrayList();
        for (ClientToken signal : set) {
            // Each signal in the snapshot becomes its own Bundle in the list.
            list.add(signal.toBundle());
        }
        bundle.putParcelableArrayList("", list);
        // The tracker receives the same snapshot that was written into the bundle.
        tracker.updateSignals(set);
        return bundle;
    }

    public final void flush() {
        synchronized (lock) {
            slotRecorder.sendAll();

        }
    }

    public final void addSignals(HashSet<ClientToken> signals) {
        synchronized (lock) {
            pendingSignals.addAll(signals);
        }
    }

    public final void recordEvent(AdRequestParcel2 request, long l) {
        synchronized (lock) {
            slotRecorder.record(request, l);
        }
    }

    public final void addSignal(ClientToken signal) {
        synchronized (lock) {
            pendingSignals.add(signal);
        }
    }
}
