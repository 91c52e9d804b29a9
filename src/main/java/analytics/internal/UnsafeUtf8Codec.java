package analytics.internal;

/**
 * UTF-8 where direct memory access is available: the same results as SafeUtf8Codec.
 */
public final class UnsafeUtf8Codec extends SafeUtf8Codec {
}
