/*
 * Wraps any throwable as an SdkException by passing it unchanged to the SdkException constructor.
 */
package app.ads2;

public final class ExceptionWrapper extends SdkException {
    public ExceptionWrapper(Throwable th) {
        super(th);
    }
}
