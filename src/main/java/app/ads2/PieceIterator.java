/*
 * Walks a byte string tree depth-first and yields its flat leaves from left to right. The
 * constructor descends to the leftmost leaf and pushes each rope it passes on the way. Each next()
 * hands out the leaf already found, then pops the latest rope and descends its right side,
 * skipping empty leaves.
 */
package app.ads2;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks the flat pieces of a byte string from left to right (a rope's leaves; a flat string is one piece). */
public final class PieceIterator implements Iterator<FixedByteString> {
  /**
   * Ropes whose left side is being walked; their right sides are still to visit.
   */
  private final ArrayDeque<RopeByteString> breadCrumbs = new ArrayDeque<>();
  private FixedByteString next;

  public PieceIterator(ByteString root, RopeAccess unused) {
    next = getLeafByLeft(root);
  }

  private FixedByteString getLeafByLeft(ByteString root) {
    ByteString pos = root;
    while (pos instanceof RopeByteString) {
      RopeByteString rope = (RopeByteString) pos;
      breadCrumbs.push(rope);
      pos = rope.left;
    }
    return (FixedByteString) pos;
  }

  private FixedByteString getNextNonEmptyLeaf() {
    while (!breadCrumbs.isEmpty()) {
      FixedByteString result = getLeafByLeft(breadCrumbs.pop().right);
      if (!result.isEmpty()) {
        return result;
      }
    }
    return null;
  }

  @Override
  public boolean hasNext() {
    return next != null;
  }

  @Override
  public FixedByteString next() {
    if (next == null) {
      throw new NoSuchElementException();
    }
    FixedByteString result = next;
    next = getNextNonEmptyLeaf();
    return result;
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }
}
