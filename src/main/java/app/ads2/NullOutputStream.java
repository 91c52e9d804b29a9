/*
 * OutputStream that discards everything written to it. The array forms still reject a null buffer,
 * while offset and length go unchecked.
 */
package app.ads2;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
    @Override
    public final void write(byte[] input) {
        if (input == null) {
            // By the language's rules, throw null raises a NullPointerException.
            throw null;
        }
    }

    @Override
    public final void write(int i) {
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) {
        if (buffer == null) {
            throw null;
        }
    }

    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }
}
