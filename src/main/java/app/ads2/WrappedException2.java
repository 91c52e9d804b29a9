/*
 * Checked exception that wraps the cause given to its constructor; as with Exception(Throwable),
 * its message comes from the cause.
 */
package app.ads2;

public final class WrappedException2 extends Exception {

    public WrappedException2(Throwable cause) {
        super(cause);
    }
}
