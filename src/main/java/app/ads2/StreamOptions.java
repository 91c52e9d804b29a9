package app.ads2;

/** Options a stream handler is given with each buffer. */
public final class StreamOptions {
}
