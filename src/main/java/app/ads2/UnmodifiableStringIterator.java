/*
 * Read-only ListIterator over the owner's backing list, starting at the given index. Navigation
 * calls delegate to an iterator over owner.list, while add, remove and set throw
 * UnsupportedOperationException, so the list cannot be changed through this iterator.
 */
package app.ads2;

import java.util.ListIterator;

/**
 * UnmodifiableStringIterator implements the ListIterator interface and returns string values inside
 * the UnmodifiableLazyStringList with an iterator.
 */
public final class UnmodifiableStringIterator implements ListIterator<String> {
  public final UnmodifiableLazyStringList owner;
  public final int index;
  public ListIterator<String> iterator;

  public UnmodifiableStringIterator(UnmodifiableLazyStringList owner, int index) {
    this.owner = owner;
    this.index = index;
    // The iterator is created once, here, so it starts at index; for example, index 2 makes the
    // first next return the third element, and previous returns the second.
    this.iterator = this.owner.list.listIterator(this.index);
  }

  @Override public boolean hasNext() {
    return iterator.hasNext();
  }

  @Override public String next() {
    return iterator.next();
  }

  @Override public boolean hasPrevious() {
    return iterator.hasPrevious();
  }

  @Override public String previous() {
    return iterator.previous();
  }

  @Override public int nextIndex() {
    return iterator.nextIndex();
  }

  @Override public int previousIndex() {
    return iterator.previousIndex();
  }

  /** Not supported. */
  @Override public void add(String o) {
    throw new UnsupportedOperationException();
  }

  /** Not supported. */
  @Override public void remove() {
    throw new UnsupportedOperationException();
  }

  /** Not supported. */
  @Override public void set(String o) {
    throw new UnsupportedOperationException();
  }
}
