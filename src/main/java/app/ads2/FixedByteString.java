/*
 * A leaf ByteString: depth 0 and always balanced, so RopeBuilder.push stores it whole instead of
 * splitting it.
 */
package app.ads2;

public abstract class FixedByteString extends ByteString {
    @Override
    public final int getDepth() {
        return 0;
    }

    @Override
    public final boolean isBalanced() {
        return true;
    }

    public abstract boolean equalsRange(ByteString other, int i, int i2);
}
