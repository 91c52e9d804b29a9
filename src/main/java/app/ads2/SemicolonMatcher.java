/*
 * Matches only the semicolon character; toString renders that character as hex digits inside
 * CharMatcher.is('...').
 */
package app.ads2;

import app.util.MiscUtils;

public final class SemicolonMatcher extends CharMatcher {
    public final char character;

    public SemicolonMatcher() {
        this.character = ';';
    }

    @Override
    public final boolean matches(char c) {
        return c == this.character;
    }

    @Override
    public final String toString() {
        char c = this.character;
        char[] cArr = new char[6];
        // Four hex digits are written from the right, four bits at a time. ';' is 0x3B, so index 5
        // gets B, index 4 gets 3, and indices 3 and 2 get 0.
        for (int i = 0; i < 4; i++) {
            cArr[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            c = (char) (c >> 4);
        }
        String copyValueOf = String.copyValueOf(cArr);
        return MiscUtils.buildStrStrStr(MiscUtils.stringLengthPlus(copyValueOf, 18), "CharMatcher.is('", copyValueOf, "')");
    }
}
