/*
 * Output stream that discards every byte written to it.
 */
package app.io;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
    @Override
    public final void write(int b) { }

    @Override
    public final void write(byte[] b) { if(b == null) { throw null; } }

    @Override
    public final void write(byte[] b, int off, int len) {
        // Throwing null raises a NullPointerException; off and len are never checked.
        if(b == null) { throw null; }
    }

    @Override
    public final String toString() {  return "ByteStreams.nullOutputStream()"; }
}
