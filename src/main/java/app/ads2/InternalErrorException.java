package app.ads2;

/**
 * Always carries AdErrorCode.INTERNAL_ERROR along with the given message and cause.
 */
public final class InternalErrorException extends AdException3 {
    public InternalErrorException(String message, Throwable throwable) {
        super(AdErrorCode.INTERNAL_ERROR, message, throwable);
    }
}
