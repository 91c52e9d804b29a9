package app.model;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A known certificate, by its bytes. Two certificates are equal when their bytes are.
 */
public abstract class LongFlag {
    public final byte[] bytes;

    public LongFlag(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * The bytes of a certificate written as a string, one byte a character.
     */
    public static byte[] of(String encoded) {
        return encoded.getBytes(StandardCharsets.ISO_8859_1);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LongFlag && Arrays.equals(bytes, ((LongFlag) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
