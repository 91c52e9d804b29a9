/*
 * Contract for handlers that name a stream type, process its data from a reader and buffer, and
 * accept a callback.
 */
package app.ads2;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface StreamHandler {
    String getType();

    void handle(ByteBufferReader byteBufferReader, ByteBuffer byteBuffer, long j, StreamOptions streamOptions) throws IOException;

    void setCallback(Marker2 callback);
}
