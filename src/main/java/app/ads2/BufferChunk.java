package app.ads2;

/** A chunk of buffered data waiting on a timer. */
public final class BufferChunk {
}
