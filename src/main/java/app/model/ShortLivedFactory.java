/*
 * Certificate bytes only; equals any LongFlag of either kind with equal bytes.
 */
package app.model;

public final class ShortLivedFactory extends LongFlag {
    public ShortLivedFactory(byte[] bytes) {
        super(bytes);
    }
}
