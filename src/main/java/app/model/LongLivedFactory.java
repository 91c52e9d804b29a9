/*
 * Certificate bytes only; equals any LongFlag of either kind with equal bytes.
 */
package app.model;

public final class LongLivedFactory extends LongFlag {
    public LongLivedFactory(byte[] bytes) {
        super(bytes);
    }
}
