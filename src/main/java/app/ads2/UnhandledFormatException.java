/*
 * Checked exception describing an unsupported format by three ints; 78 is only the builder's
 * starting capacity.
 */
package app.ads2;

public final class UnhandledFormatException extends Exception {
    public UnhandledFormatException(int i, int i2, int i3) {
        super(new StringBuilder(78).append("Unhandled format: ").append(i).append("").append(i2).append(" channels in encoding ").append(i3).toString());
    }
}
