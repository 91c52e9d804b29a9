package analytics.internal;

/**
 * The registry of protobuf extensions the parsers look extensions up in. No extension is
 * registered in this client, so there is one empty registry.
 */
public final class Initializer {
    public static final Initializer EMPTY = new Initializer();

    public static Initializer initialize() {
        return EMPTY;
    }
}
