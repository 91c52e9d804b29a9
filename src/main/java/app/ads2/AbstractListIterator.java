/*
 * Read-only list iterator base: add and set always throw UnsupportedOperationException and are
 * final, so subclasses cannot enable them.
 */
package app.ads2;

import java.util.ListIterator;

public abstract class AbstractListIterator<E> extends UnmodifiableIterator<E>
    implements ListIterator<E> {

  @Deprecated
  @Override
  public final void add(E e) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final void set(E e) {
    throw new UnsupportedOperationException();
  }
}
