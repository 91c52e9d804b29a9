package app.ads2;

/** A failed network request: the status code (or -1) and the cause. */
public class RequestError extends Exception {
    public final int statusCode;
    public long networkTimeMs;

    public RequestError() {
        this.statusCode = -1;
    }

    public RequestError(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public RequestError(Throwable cause) {
        super(cause);
        this.statusCode = -1;
    }
}
