/*
 * Builds balanced ropes from byte strings. push splits unbalanced ropes into balanced pieces, left
 * before right, and merges each piece with smaller entries already on the stack, so the stack
 * holds the pieces in their original byte order.
 */
package app.ads2;

import java.util.ArrayDeque;
import java.util.Arrays;

public final class RopeBuilder {
    public final ArrayDeque<ByteString> stack = new ArrayDeque<>();

    public RopeBuilder(RopeAccess access) {
    }

    public final void push(ByteString byteString) {
        // Each unbalanced rope is split recursively; its left side is pushed first so that byte
        // order is kept.
        while (!byteString.isBalanced()) {
            if (byteString instanceof RopeByteString) {
                RopeByteString rope = (RopeByteString) byteString;
                push(rope.left);
                byteString = rope.right;
            } else {
                String valueOf = String.valueOf(byteString.getClass());
                throw new IllegalArgumentException(app.util.MiscUtils.buildStrStr(valueOf.length() + 49, "Has a new type of ByteString been created? Found ", valueOf));
            }
        }
        int size = byteString.size();
        // Depth bucket whose minimum length does not exceed the size.
        int depth = Arrays.binarySearch(RopeByteString.FIBONACCI_DEPTHS, size);
        // A miss returns minus the insertion point minus 1, and the two steps turn that into the
        // insertion point minus 1. For example, a size between the entries at index 3 and 4 gives
        // -5, then -4, then 3.
        if (depth < 0) {
            depth++;
            depth = -depth - 1;
        }
        int binEnd = RopeByteString.minLengthForDepth(depth + 1);
        // When the top entry is too small for this piece's bucket, the smaller entries are
        // combined first and then joined with the piece.
        if (!this.stack.isEmpty() && this.stack.peek().size() < binEnd) {
            int binStart = RopeByteString.minLengthForDepth(depth);
            ByteString newTree = this.stack.pop();
            while (!this.stack.isEmpty() && this.stack.peek().size() < binStart) {
                newTree = new RopeByteString(this.stack.pop(), newTree);
            }
            RopeByteString merged = new RopeByteString(newTree, byteString);
            while (!this.stack.isEmpty()) {
                int mergedDepth = Arrays.binarySearch(RopeByteString.FIBONACCI_DEPTHS, merged.totalLength);
                if (mergedDepth < 0) {
                    mergedDepth++;
                    mergedDepth = -mergedDepth - 1;
                }
                mergedDepth++;
                if (this.stack.peek().size() < RopeByteString.minLengthForDepth(mergedDepth)) {
                    // The popped entry goes on the left because it came earlier in the byte
                    // sequence.
                    merged = new RopeByteString(this.stack.pop(), merged);
                } else {
                    this.stack.push(merged);
                    return;
                }
            }
            this.stack.push(merged);
            return;
        }
        this.stack.push(byteString);
    }
}
