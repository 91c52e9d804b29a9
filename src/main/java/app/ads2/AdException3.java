package app.ads2;

/**
 * Carries the ad error alongside the message; the one-argument constructor leaves getMessage()
 * null.
 */
public class AdException3 extends Exception {

    public final AdError2 errorDetails;

    public AdException3(AdError2 error) {
        this.errorDetails = error;
    }

    public AdException3(AdError2 error, String message) {
        super(message);
        this.errorDetails = error;
    }

    public AdException3(AdError2 error, String message, Throwable cause) {
        super(message, cause);
        this.errorDetails = error;
    }

}
