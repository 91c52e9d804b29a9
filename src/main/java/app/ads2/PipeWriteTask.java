package app.ads2;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes the stream into the write end of a pipe and closes both, so the reader of the other end
 * sees the stream's bytes and then its end.
 */
public final class PipeWriteTask implements Runnable {
    public final InputStream source;
    public final ParcelFileDescriptor sink;

    public PipeWriteTask(InputStream source, ParcelFileDescriptor sink) {
        this.source = source;
        this.sink = sink;
    }

    @Override
    public final void run() {
        try (InputStream in = source;
             OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(sink)) {
            out.write(StreamUtils.readAll(in));
        } catch (IOException e) {
            Preconditions.AdLogger.logError("Error piping the stream.", e);
        }
    }
}
