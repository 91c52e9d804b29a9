package app.ads2;

/**
 * The checked exception of the SDK (SdkException).
 */
public class BaseException extends Exception {
    public BaseException() {
    }

    public BaseException(Throwable cause) {
        super(cause);
    }
}
