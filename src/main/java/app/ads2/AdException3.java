/*
 * Checked exception that carries an AdErrorCode in a public field next to the usual message and
 * cause, so callers can branch on the code instead of parsing text.
 */
package app.ads2;

public class AdException3 extends Exception {

    public final AdErrorCode errorDetails;

    public AdException3(AdErrorCode error) {
        this.errorDetails = error;
    }

    public AdException3(AdErrorCode error, String message) {
        super(message);
        this.errorDetails = error;
    }

    public AdException3(AdErrorCode error, String message, Throwable cause) {
        super(message, cause);
        this.errorDetails = error;
    }

}
