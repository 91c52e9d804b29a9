/*
 * Reads a media stream from MarkerInterface2 input in steps, with seeking by position and time,
 * release, and a Marker4 listener.
 */
package app.ads2;

import java.io.IOException;

public interface StreamExtractor {
    boolean advance(MarkerInterface2 input) throws IOException, InterruptedException;

    int read(MarkerInterface2 input, TimeHolder seekPoint) throws IOException, InterruptedException;

    void release();

    void seek(long position, long timeUs);

    void setListener(Marker4 listener);
}
