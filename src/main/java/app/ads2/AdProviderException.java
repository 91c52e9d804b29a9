/*
 * Checked exception built from either a message string or a wrapped cause.
 */
package app.ads2;

public final class AdProviderException extends Exception {

    public AdProviderException(String s) {
        super(s);
    }

    public AdProviderException(Throwable throwable) {
        super(throwable);
    }
}
