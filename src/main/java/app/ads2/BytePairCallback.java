/*
 * Callback that receives an output byte array and an input byte array together.
 */
package app.ads2;

public interface BytePairCallback {
    public abstract void handleBytes(byte[] output, byte[] input);
}
