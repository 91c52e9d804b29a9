package app.ads2;

/**
 * A remote view or controller could not be reached.
 */
public class InitializationException extends Exception {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
