/*
 * Records timings for one ad slot, all under one lock. startRequest stamps the request time,
 * recordImpression the first impression, and show and hide open and close entries in showings,
 * with toggle choosing between the two. startRequest, recordImpression and hide pass the token to
 * slotHolder.addSignal, while show does not. toBundle snapshots every timing under the same lock.
 */
package app.ads2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;

import app.ads2.Preconditions.ErrorSource;

/**
 * The timings of one ad slot: when its request started, when the ad was shown and hidden again,
 * and whether an impression was recorded. SlotRequestHolder hands each token's bundle on with the
 * next request.
 */
public final class ClientToken {
    /**
     * Supplies elapsedRealtime for every stamp except the request time, which the caller of
     * startRequest passes in.
     */
    public final ErrorSource clock;
    public final SlotRequestHolder slotHolder;
    public final String sequenceNumber;
    public final String slotId;
    public final Object lock = new Object();
    /**
     * Each entry is {open time, close time}; a close time of -1 marks a showing that is still
     * open.
     */
    public final LinkedList<long[]> showings = new LinkedList<>();
    /**
     * -1 means unset; show, hide and recordImpression do nothing until a request time is set.
     */
    public long requestTime = -1;
    public long impressionTime = -1;
    public long shownTime = -1;
    public boolean shown = false;

    public ClientToken(ErrorSource clock, SlotRequestHolder slotHolder, String sequenceNumber, String slotId) {
        this.clock = clock;
        this.slotHolder = slotHolder;
        this.sequenceNumber = sequenceNumber;
        this.slotId = slotId;
    }

    /**
     * Passing -1 clears the request time without signalling, so show, hide and recordImpression
     * ignore calls again.
     */
    public final void startRequest(long elapsedRealtime) {
        synchronized (lock) {
            requestTime = elapsedRealtime;
            if (requestTime != -1) {
                slotHolder.addSignal(this);
            }
        }
    }

    /** A request of this ad: counted in its slot's record with the time it was made. */
    public final void onAdRequest(AdRequestParcel2 request) {
        slotHolder.recordEvent(request, clock.elapsedRealtime());
    }

    public final void recordImpression() {
        synchronized (lock) {
            // Only the first impression after a request is stamped, so repeated calls keep the
            // earliest time and signal once.
            if (requestTime != -1 && impressionTime == -1) {
                impressionTime = clock.elapsedRealtime();
                slotHolder.addSignal(this);
            }
        }
    }

    public final void show() {
        synchronized (lock) {
            if (requestTime != -1) {
                shownTime = clock.elapsedRealtime();
                shown = true;
                // Each show opens a new entry even if the last is still open; shownTime keeps only
                // the latest open time.
                showings.add(new long[] {shownTime, -1});
            }
        }
    }

    public final void hide() {
        synchronized (lock) {
            // Closes only the newest entry, and only while it is open; a hide with nothing open is
            // ignored.
            if (requestTime != -1 && !showings.isEmpty() && showings.getLast()[1] == -1) {
                showings.getLast()[1] = clock.elapsedRealtime();
                slotHolder.addSignal(this);
            }
        }
    }

    /** A shown slot is hidden, a hidden one shown again. */
    public final void toggle() {
        // Java monitors are reentrant, so hide and show can take this lock again without deadlock;
        // with no request time both branches do nothing.
        synchronized (lock) {
            if (!showings.isEmpty() && showings.getLast()[1] == -1) {
                hide();
            } else {
                show();
            }
        }
    }

    /**
     * treq, timp and tshow are -1 when unset, and tclick holds one bundle per showing, e.g. topen
     * 1000 and tclose -1 for one still open.
     */
    public final Bundle toBundle() {
        synchronized (lock) {
            Bundle bundle = new Bundle();
            bundle.putString("seq_num", sequenceNumber);
            bundle.putString("slotid", slotId);
            bundle.putLong("treq", requestTime);
            bundle.putLong("timp", impressionTime);
            bundle.putLong("tshow", shownTime);
            ArrayList<Bundle> clicks = new ArrayList<>();
            for (long[] showing : showings) {
                Bundle item = new Bundle();
                item.putLong("topen", showing[0]);
                item.putLong("tclose", showing[1]);
                clicks.add(item);
            }
            bundle.putParcelableArrayList("tclick", clicks);
            return bundle;
        }
    }
}
