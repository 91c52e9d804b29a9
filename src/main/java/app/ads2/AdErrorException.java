/*
 * Checked exception that carries an integer error code together with either a message or a wrapped
 * cause.
 */
package app.ads2;

public final class AdErrorException extends Exception {
    public final int errorCode;

    public AdErrorException(int i, String messageas) {
        super(messageas);
        this.errorCode = i;
    }

    public AdErrorException(int i, Throwable asc) {
        super(asc);
        this.errorCode = i;
    }
}
