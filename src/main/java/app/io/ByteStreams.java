/*
 * Static byte helpers: one wraps an input stream in a ByteSender, and one joins queued byte chunks
 * into a single array.
 */
package app.io;

import java.io.InputStream;
import java.util.Queue;

public final class ByteStreams {

    static {
        // Builds a NullOutputStream when the class loads and discards it.
        new NullOutputStream();
    }

    public static InputStream asInputStream(InputStream inputStream) {
        return new ByteSender(inputStream);
    }

    /**
     * Removes chunks from the queue head until bytesToJoin bytes are copied; for example, chunks
     * of 3 and 4 bytes with 5 requested copy 3 + 2 bytes, and the last 2 bytes of the second chunk
     * are dropped along with it. A request of 0 removes nothing, while a queue too short makes
     * remove throw NoSuchElementException.
     */
    public static byte[] joinChunks(Queue<byte[]> chunks, int bytesToJoin) {
        byte[] result = new byte[bytesToJoin];
        int remaining = bytesToJoin;
        while (remaining > 0) {
            byte[] chunk = chunks.remove();
            int chunksToCopy = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, 0, result, bytesToJoin - remaining, chunksToCopy);
            remaining -= chunksToCopy;
        }
        return result;
    }
}
