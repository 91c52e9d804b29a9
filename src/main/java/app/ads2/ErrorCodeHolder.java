package app.ads2;

/**
 * A simple error class that wraps an integer error code.
 */
public final class ErrorCodeHolder extends ErrorBase {
    /** The integer representation of the error code. */
    public final int errorCode;

    /**
     * Constructs the error with a specific code.
     * @param errorCode The error code.
     */
    public ErrorCodeHolder(int errorCode) {
        this.errorCode = errorCode;
    }
}
