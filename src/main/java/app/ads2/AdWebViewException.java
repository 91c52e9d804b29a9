package app.ads2;

/** An ad web view could not be made or set up. */
public class AdWebViewException extends Exception {
    public AdWebViewException(String message, Throwable cause) {
        super(message, cause);
    }
}
