package app.ads2;

/**
 * Holds the shared {@link SharedInstance}.
 */
public final class Singletons {
    public static final SharedInstance instance = new SharedInstance();
}
