/*
 * Views a window of another immutable list, with no copy. Each index is shifted by offset before
 * reading the backing list.
 */
package app.ads2;

/** The part of an immutable list from offset on, length elements long; it reads through to the list. */
public final class ImmutableSubList<E> extends ImmutableList<E> {
  public final transient ImmutableList<E> list;
  public final transient int offset;
  public final transient int length;

  public ImmutableSubList(ImmutableList<E> list, int offset, int length) {
    this.list = list;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public int size() {
    return length;
  }

  @Override
  public E get(int index) {
    Preconditions.checkIndex(index, length);
    // With offset 3, get(1) reads list.get(4).
    return list.get(index + offset);
  }

  @Override
  public Object[] internalArray() {
    return list.internalArray();
  }

  @Override
  public int internalArrayStart() {
    // If the list starts at array index 2 and offset is 3, the array range is 5 to 9 for length 4.
    return list.internalArrayStart() + offset;
  }

  @Override
  public int internalArrayEnd() {
    return list.internalArrayStart() + offset + length;
  }

  @Override
  public ImmutableList<E> immutableSubList(int fromIndex, int toIndex) {
    Preconditions.checkPositionIndexes(fromIndex, toIndex, length);
    // Goes to the backing list, so views never stack: with offset 3, subList(1, 3) becomes
    // list.immutableSubList(4, 6).
    return list.immutableSubList(fromIndex + offset, toIndex + offset);
  }

  @Override
  public boolean isPartialView() {
    return true;
  }
}
