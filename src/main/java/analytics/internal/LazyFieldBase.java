package analytics.internal;

/**
 * A message field parsed only when read: its bytes (entry) until then, and the message (value)
 * after.
 */
public class LazyFieldBase {
    public volatile ByteSequence entry;
    public volatile MessageLite3 value;
}
