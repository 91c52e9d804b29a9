package app.ads2;

import java.util.Iterator;

/** An iterator of an immutable collection: remove always throws. */
public abstract class UnmodifiableIterator<E> implements Iterator<E> {

  @Deprecated
  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
