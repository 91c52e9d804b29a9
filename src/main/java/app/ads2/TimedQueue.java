/*
 * Keeps ad load states in a list and removes them from the head once their age reaches
 * expiryCheckMillis, measured on the clock from ServiceLocator. Both poll and size run eviction
 * before answering. Evictions and polls update counters in the shared stats object.
 */
package app.ads2;

import app.runtime.ServiceLocator;

import java.util.LinkedList;

public final class TimedQueue {
    public final LinkedList<AdLoadState<?>> entries = new LinkedList<>();
    public final int expiryCheckMillis;
    public final int maxAgeMillis;
    public final TimedQueueStats stats;

    // Drops entries from the head whose age has reached expiryCheckMillis.
    public final void evictExpired() {
        // Eviction stops at the first head entry still under the limit. With a limit of 1000, an
        // entry loaded at 5000 is removed at time 6000 but kept at 5999.
        while (!this.entries.isEmpty() && ServiceLocator.INSTANCE.prefsStore.currentTimeMillis() - this.entries.getFirst().loadTime >= this.expiryCheckMillis) {
            this.stats.evictions++;
            this.stats.pollState.expiredCount++;
            this.entries.remove();
        }
    }

    public final AdLoadState<?> poll() {
        TimedQueueStats timedQueueStats = this.stats;
        // The attempt time and count are recorded even when nothing is returned.
        timedQueueStats.lastPollMillis = ServiceLocator.INSTANCE.prefsStore.currentTimeMillis();
        timedQueueStats.pollAttempts++;
        evictExpired();
        if (this.entries.isEmpty()) {
            return null;
        }
        AdLoadState<?> adLoadState = this.entries.remove();
        // A null entry still leaves the queue but does not count as a success.
        if (adLoadState != null) {
            timedQueueStats = this.stats;
            timedQueueStats.pollSuccesses++;
            timedQueueStats.pollState.polled = true;
        }
        return adLoadState;
    }

    public TimedQueue(int maxAgeMillis, int expiryCheckMillis) {
        this.maxAgeMillis = maxAgeMillis;
        this.expiryCheckMillis = expiryCheckMillis;
        this.stats = new TimedQueueStats();
    }

    public final int size() {
        evictExpired();
        return this.entries.size();
    }
}
