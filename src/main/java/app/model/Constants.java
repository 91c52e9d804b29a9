package app.model;

/**
 * The result of a certificate check: whether the caller is allowed, and if not why.
 */
public class Constants {
    public final boolean allowed;
    public final String errorMessage;
    public final Throwable cause;

    public Constants(boolean allowed, String errorMessage, Throwable cause) {
        this.allowed = allowed;
        this.errorMessage = errorMessage;
        this.cause = cause;
    }

    /**
     * The reason the check failed; subclasses may work it out only when asked.
     */
    public String computeValue() {
        return errorMessage;
    }
}
