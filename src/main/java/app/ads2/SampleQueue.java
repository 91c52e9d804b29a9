package app.ads2;

/**
 * The sample bookkeeping of one track: how many samples were dropped from its head (sampleOffset),
 * how many it holds, the last of their timestamps, and the track's format once known.
 */
public final class SampleQueue {
    public int sampleOffset;
    public int sampleCount;
    public long firstTimestampUs = Long.MIN_VALUE;
    public long largestTimestampUs = Long.MIN_VALUE;
    public MediaFormat2 format;

    public MediaFormat2 getFormat() {
        return format;
    }
}
