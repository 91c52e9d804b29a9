/*
 * Mutable state holder of parallel per-sample arrays, stream positions and a reusable BitReader
 * buffer.
 */
package app.ads2;

public final class PrefetchState {
    public boolean initialized;
    public SampleDescription tracker;
    public BitReader buffer;
    public boolean ready;
    public int capacity;
    public int[] offsets;
    public int limit;
    public boolean[] flags;
    public int[] lengths;
    public long[] timestamps;
    public long[] durations;
    public int count;
    public boolean[] mask;
    public int[] counts;
    public StateListener listener;
    public long startPosition;
    public long dataPosition;
    public long auxiliaryPosition;
    public long nextTime;

    public PrefetchState() {
    }

    /**
     * Keeps the current buffer when it can hold the requested capacity, and otherwise allocates a
     * new one. For example, a 64 buffer with a request of 32 is kept, yet capacity becomes 32.
     * Both flags are set afterwards.
     */
    public void setCapacity(int capacity) {
        boolean needNewBuffer;
        if (buffer == null) {
            needNewBuffer = true;
        } else {
            needNewBuffer = buffer.capacity < capacity;
        }
        if (needNewBuffer) {
            buffer = new BitReader(capacity);
        }
        this.capacity = capacity;
        this.initialized = true;
        this.ready = true;
    }
}
