/*
 * Checked exception that carries only a message string.
 */
package app.ads2;

public final class LookupException extends Exception {
    public LookupException(String str) {
        super(str);
    }
}
