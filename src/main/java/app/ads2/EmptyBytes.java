/*
 * A shared zero-length byte array constant that callers can reuse.
 */
package app.ads2;

public final class EmptyBytes {
    public static final byte[] EMPTY_BYTES = new byte[0];
}
