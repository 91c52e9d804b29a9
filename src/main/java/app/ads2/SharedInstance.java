package app.ads2;

/** The process-wide instance the singleton holders keep. */
public final class SharedInstance {
}
