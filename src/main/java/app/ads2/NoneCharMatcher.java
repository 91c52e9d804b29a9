/*
 * A character matcher that matches nothing, shared through INSTANCE.
 */
package app.ads2;

import app.ads2.Preconditions;

public final class NoneCharMatcher extends NamedCharMatcher {
    public static final NoneCharMatcher INSTANCE = new NoneCharMatcher();

    public NoneCharMatcher() {
        super("CharMatcher.none()");
    }

    @Override
    public final boolean matches(char c) {
        return false;
    }

    @Override
    public final int indexIn(CharSequence charSequence, int i) {
        int length = charSequence.length();
        // Any index from 0 through length returns -1, since nothing can match; anything outside
        // that range throws, such as index 4 on "abc".
        if (i >= 0 && i <= length) {
            return -1;
        }
        throw new IndexOutOfBoundsException(Preconditions.badPositionIndex(i, length, "index"));
    }
}
