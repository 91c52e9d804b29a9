package app.ads2;

/**
 * One track of an extractor-backed media period: what its sample queue holds (counts, timestamps,
 * format), which the period seeks in, clears and drops.
 */
public final class TrackOutput {
    public final Allocator allocator;
    public final SampleQueue sampleQueue = new SampleQueue();
    public ExtractorBackedMediaPeriod mediaPeriod;
    public boolean enabled = true;

    public TrackOutput(Allocator allocator) {
        this.allocator = allocator;
    }

    /** Drops the queued samples; the format stays. */
    public void clear() {
        sampleQueue.sampleOffset += sampleQueue.sampleCount;
        sampleQueue.sampleCount = 0;
        sampleQueue.firstTimestampUs = Long.MIN_VALUE;
        sampleQueue.largestTimestampUs = Long.MIN_VALUE;
    }

    /** Forgets everything, format included. */
    public void reset() {
        clear();
        sampleQueue.sampleOffset = 0;
        sampleQueue.format = null;
        enabled = true;
    }

    /** A disabled output drops what it holds. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            clear();
        }
    }

    /**
     * Moves the read position to timeUs when the queued samples cover it (or, with allowAfterEnd, lie
     * before it); false when they don't, and the queue must be reloaded from there.
     */
    public boolean seekTo(long timeUs, boolean allowAfterEnd) {
        if (sampleQueue.sampleCount == 0 || timeUs < sampleQueue.firstTimestampUs
                || (timeUs > sampleQueue.largestTimestampUs && !allowAfterEnd)) {
            return false;
        }
        return true;
    }

    public long getLargestQueuedTimestampUs() {
        return sampleQueue.largestTimestampUs;
    }
}
