package analytics.internal;

/**
 * A lazily parsed field of a message set.
 */
public final class LazyField extends LazyFieldBase {

    /**
     * Lazily parsed fields are only in message sets, which this client never parses: reading one
     * that holds only its bytes is a fault.
     */
    public static void checkInitialized() {
        throw new IllegalStateException("Lazy message fields are not supported");
    }
}
