package app.ads2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Iterator;

/**
 * A {@link ByteString} that is a concatenation of two other ByteStrings.
 *
 * <p>A RopeByteString represents the concatenation of two other ByteStrings without copying them
 * into a single flat byte array. Instead, it keeps references to the two substrings and provides a
 * unified view for reading, comparing, and iterating over them.
 */
public final class RopeByteString extends ByteString {

  // Pre-computed minimum lengths of trees for a given depth, used to determine if a tree is
  // considered balanced according to Fibonacci boundaries.
  public static final int[] FIBONACCI_DEPTHS = {
    1,
    1,
    2,
    3,
    5,
    8,
    13,
    21,
    34,
    55,
    89,
    144,
    233,
    377,
    610,
    987,
    1597,
    2584,
    4181,
    6765,
    10946,
    17711,
    28657,
    46368,
    75025,
    121393,
    196418,
    317811,
    514229,
    832040,
    1346269,
    2178309,
    3524578,
    5702887,
    9227465,
    14930352,
    24157817,
    39088169,
    63245986,
    102334155,
    165580141,
    267914296,
    433494437,
    701408733,
    1134903170,
    1836311903,
    Integer.MAX_VALUE
  };

  /**
   * Both lengths are cached at construction, so size and index routing never recompute child
   * sizes.
   */
  public final int totalLength;
  public final ByteString left;
  public final ByteString right;
  public final int leftLength;
  public final int depth;

  /**
   * Concatenates two ByteStrings into a single ByteString.
   *
   * <p>If either the left or right string is empty, the other string is returned.
   *
   * @return a single ByteString with left and right appended together
   */
  public static ByteString concatenate(ByteString left, ByteString right) {
    // Empty sides are dropped first, so concatenate never builds a node with an empty child.
    if (right.size() == 0) {
      return left;
    }
    if (left.size() == 0) {
      return right;
    }
    int newLength = left.size() + right.size();
    // Short results are copied into one flat array.
    if (newLength < 128) {
      return flatConcat(left, right);
    }
    if (left instanceof RopeByteString) {
      RopeByteString leftRope = (RopeByteString) left;
      // Example: a 100-byte right leaf plus 20 new bytes gives one 120-byte flat leaf, and the
      // depth does not grow.
      if (leftRope.right.size() + right.size() < 128) {
        // Merge the short right side into the right leaf of the left rope.
        ByteString newRight = flatConcat(leftRope.right, right);
        return new RopeByteString(leftRope.left, newRight);
      }

      // Hang the new right side under the left rope when its left side is the deeper one.
      if (leftRope.left.getDepth() > leftRope.right.getDepth()
          && leftRope.depth > right.getDepth()) {
        return new RopeByteString(leftRope.left, new RopeByteString(leftRope.right, right));
      }
      // Fall through to the more general code in case the above logic fails to hold.
    }

    // A new node is balanced enough when it reaches the minimum length for its depth.
    int newDepth = Math.max(left.getDepth(), right.getDepth()) + 1;
    // Example: newDepth 12 needs at least 233 bytes, so a 200-byte result goes to the rebuild
    // below instead.
    if (newLength >= minLengthForDepth(newDepth)) {
      return new RopeByteString(left, right);
    }

    // Otherwise rebuild both sides into a balanced tree.
    RopeBuilder ropeBuilder = new RopeBuilder(null);
    ropeBuilder.push(left);
    ropeBuilder.push(right);
    // Each popped piece becomes the left side of the result, so the stack must hold pieces in byte
    // order with the last one on top.
    ByteString result = ropeBuilder.stack.pop();
    while (!ropeBuilder.stack.isEmpty()) {
      result = new RopeByteString(ropeBuilder.stack.pop(), result);
    }
    return result;
  }

  /**
   * Concatenates two byte sequences by copying the data.
   *
   * <p>This method copies the contents of the provided ByteStrings into a single flat byte array,
   * which is wrapped in a {@code LiteralByteString}.
   *
   * @return a flat {@code LiteralByteString} containing a copy of {@code left} and {@code right}
   */
  public static ByteString flatConcat(ByteString left, ByteString right) {
    int leftSize = left.size();
    int rightSize = right.size();

    byte[] newBytes = new byte[leftSize + rightSize];
    left.copyInto(newBytes, /* sourceOffset= */ 0, /* targetOffset= */ 0, leftSize);
    right.copyInto(newBytes, /* sourceOffset= */ 0, /* targetOffset= */ leftSize, rightSize);
    return new LiteralByteString(newBytes);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ByteString)) {
      return false;
    }
    ByteString otherByteString = (ByteString) other;
    if (totalLength != otherByteString.size()) {
      return false;
    }
    // Two empty strings are equal, and returning here keeps the leaf walk below from starting on
    // empty input.
    if (totalLength == 0) {
      return true;
    }
    // Cached hashes, where both are known, must match.
    int thisHash = hash;
    int thatHash = otherByteString.hash;
    if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
      return false;
    }
    // Walk the leaves of both strings side by side.
    PieceIterator thisIterator = new PieceIterator(this, null);
    FixedByteString thisString = (FixedByteString) thisIterator.next();
    PieceIterator thatIterator = new PieceIterator(otherByteString, null);
    FixedByteString thatString = (FixedByteString) thatIterator.next();
    int thisOffset = 0;
    int thatOffset = 0;
    int bytesCompared = 0;
    while (true) {
      int thisRemaining = thisString.size() - thisOffset;
      int thatRemaining = thatString.size() - thatOffset;
      int bytesToCompare = Math.min(thisRemaining, thatRemaining);
      // At least one offset is always 0, because each step uses up at least one piece. The piece
      // at offset 0 is the receiver, and the other piece's offset is passed in.
      boolean stillEqual =
          thisOffset == 0
              ? thisString.equalsRange(thatString, thatOffset, bytesToCompare)
              : thatString.equalsRange(thisString, thisOffset, bytesToCompare);
      if (!stillEqual) {
        return false;
      }
      bytesCompared += bytesToCompare;
      // The walk stops at totalLength, so neither iterator is advanced past its last leaf.
      // Overshooting means the pieces disagree with the sizes.
      if (bytesCompared >= totalLength) {
        if (bytesCompared != totalLength) {
          throw new IllegalStateException();
        }
        return true;
      }
      if (bytesToCompare == thisRemaining) {
        thisString = (FixedByteString) thisIterator.next();
        thisOffset = 0;
      } else {
        thisOffset += bytesToCompare;
      }
      if (bytesToCompare == thatRemaining) {
        thatString = (FixedByteString) thatIterator.next();
        thatOffset = 0;
      } else {
        thatOffset += bytesToCompare;
      }
    }
  }

  /**
   * Creates a new {@code RopeByteString} by concatenating two other ByteStrings.
   *
   * @param left the left side
   * @param right the right side
   */
  public RopeByteString(ByteString left, ByteString right) {
    // The node keeps references to both sides, and their sizes are read once here.
    this.left = left;
    this.right = right;
    leftLength = left.size();
    totalLength = leftLength + right.size();
    depth = Math.max(left.getDepth(), right.getDepth()) + 1;
  }

  /**
   * Return the minimal length for a balanced tree of depth n.
   *
   * @return the minimal length for a balanced tree of depth n.
   */
  public static int minLengthForDepth(int n) {
    // Depths past the table get Integer.MAX_VALUE, so no length below that meets their minimum.
    if (n >= FIBONACCI_DEPTHS.length) {
      return Integer.MAX_VALUE;
    } else {
      return FIBONACCI_DEPTHS[n];
    }
  }

  @Override
  public int size() {
    return totalLength;
  }

  @Override
  public byte byteAt(int index) {
    // Bounds are checked once here, and internalByteAt then recurses without further checks.
    checkIndex(index, totalLength);
    return internalByteAt(index);
  }

  @Override
  public byte internalByteAt(int index) {
    // Find the relevant piece by recursive descent and delegate.
    if (index < leftLength) {
      return left.internalByteAt(index);
    } else {
      // Example: with leftLength 200, index 250 reads byte 50 of the right side.
      return right.internalByteAt(index - leftLength);
    }
  }

  @Override
  public ByteIterator2 byteIterator() {
    return new NestedByteIterator(this);
  }

  @Override
  public ByteString substring(int beginIndex, int endIndex) {
    int length = checkRange(beginIndex, endIndex, totalLength);
    // An empty range returns the shared EMPTY, and the full range returns this without making a
    // new node.
    if (length == 0) {
      return EMPTY;
    }
    if (length == totalLength) {
      return this;
    }
    if (endIndex <= leftLength) { // Substring on the left
      return left.substring(beginIndex, endIndex);
    } else if (beginIndex >= leftLength) { // Substring on the right
      return right.substring(beginIndex - leftLength, endIndex - leftLength);
    } else { // Split contributes from both subtrees
      // Both parts are non-empty here, since beginIndex < leftLength < endIndex.
      ByteString leftSub = left.substring(beginIndex, left.size());
      ByteString rightSub = right.substring(0, endIndex - leftLength);
      return new RopeByteString(leftSub, rightSub);
    }
  }

  @Override
  public int getDepth() {
    return depth;
  }

  /** Whether the tree holds at least the minimal length for its depth. */
  @Override
  public boolean isBalanced() {
    return totalLength >= minLengthForDepth(depth);
  }

  @Override
  public void copyBytes(byte[] target, int sourceOffset, int targetOffset, int length) {
    if (sourceOffset + length <= leftLength) { // Contained entirely in left
      left.copyBytes(target, sourceOffset, targetOffset, length);
    } else if (sourceOffset >= leftLength) { // Contained entirely in right
      right.copyBytes(target, sourceOffset - leftLength, targetOffset, length);
    } else { // Straddles both left and right
      // The local shadows the field and counts only the bytes taken from the left. Example:
      // leftLength 100, sourceOffset 90, length 30 copies 10 from left, then 20 from right at
      // targetOffset + 10.
      int leftLength = this.leftLength - sourceOffset;
      left.copyBytes(target, sourceOffset, targetOffset, leftLength);
      right.copyBytes(target, 0, targetOffset + leftLength, length - leftLength);
    }
  }

  @Override
  public Iterator iterator() {
    return byteIterator();
  }

  @Override
  public void writeTo(AbstractMessageBase output) throws IOException {
    // Left is written before right to keep byte order.
    left.writeTo(output);
    right.writeTo(output);
  }

  @Override
  public boolean isValidUtf8() {
    int state = left.partialIsUtf8(/* h= */ 0, 0, leftLength);
    return right.partialIsUtf8(state, 0, right.size()) == 0;
  }

  @Override
  public CodedReader newCodedInputStream() {
    return new StreamDecoder(new ChunkedInputStream(this), 4096);
  }

  @Override
  public int partialIsUtf8(int h, int offset, int length) {
    int toIndex = offset + length;
    if (toIndex <= leftLength) {
      return left.partialIsUtf8(h, offset, length);
    } else if (offset >= leftLength) {
      return right.partialIsUtf8(h, offset - leftLength, length);
    } else {
      // The running value from the left part is fed into the right part, so h passes through the
      // bytes in order.
      int leftLength = this.leftLength - offset;
      return right.partialIsUtf8(left.partialIsUtf8(h, offset, leftLength), 0, length - leftLength);
    }
  }

  @Override
  public int partialHash(int h, int offset, int length) {
    int toIndex = offset + length;
    if (toIndex <= leftLength) {
      return left.partialHash(h, offset, length);
    } else if (offset >= leftLength) {
      return right.partialHash(h, offset - leftLength, length);
    } else {
      int leftLength = this.leftLength - offset;
      return right.partialHash(
          left.partialHash(h, offset, leftLength), 0, length - leftLength);
    }
  }

  @Override
  public String decodeString(Charset charset) {
    // The whole rope is flattened into one array before decoding.
    return new String(toByteArray(), charset);
  }
}
