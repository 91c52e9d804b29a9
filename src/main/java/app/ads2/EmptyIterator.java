/*
 * An iterator that is always exhausted: hasNext returns false, next throws NoSuchElementException,
 * and remove is unsupported.
 */
package app.ads2;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** An iterator with no elements. */
public final class EmptyIterator implements Iterator<Object> {

  @Override
  public boolean hasNext() {
    return false;
  }

  @Override
  public Object next() {
    throw new NoSuchElementException();
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }
}
