package app.ads2;

/**
 * The media buffer allocator the load control asks how many bytes are held (ExoPlayer's
 * DefaultAllocator, as far as its callers go).
 */
public final class Allocator {
    public int totalBytes;

    public final synchronized int getTotal() {
        return totalBytes;
    }

    public final synchronized void reset() {
        totalBytes = 0;
    }
}
