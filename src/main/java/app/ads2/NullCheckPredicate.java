/*
 * Accepts a code exactly when SignalSource.fromCode returns non-null for it, through one stateless
 * shared INSTANCE.
 */
package app.ads2;

public final class NullCheckPredicate implements IntPredicate {
    public static final IntPredicate INSTANCE = new NullCheckPredicate();

    @Override
    public boolean isValidCode(int code) {
        return SignalSource.fromCode(code) != null;
    }
}
