/*
 * Abstract single-character predicate with a forward linear search that returns the first matching
 * index at or after a start position, or -1.
 */
package app.ads2;

import app.ads2.Preconditions;

public abstract class CharMatcher {

    public abstract boolean matches(char c);

    public int indexIn(CharSequence sequence, int start) {
        int length = sequence.length();
        // start may equal length, which gives an empty search returning -1, while anything outside
        // 0..length throws; for "abc", start 3 returns -1 and start 4 throws.
        if (start < 0 || start > length) {
            throw new IndexOutOfBoundsException(Preconditions.badPositionIndex(start, length, "index"));
        } else {
            while (start < length) {
                if (matches(sequence.charAt(start))) {
                    return start;
                }
                start++;
            }
            return -1;
        }
    }
}
