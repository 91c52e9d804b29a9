/*
 * Iterable whose iterator is always the shared empty iterator from `EmptyIterables`.
 */
package analytics.internal;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {
  @Override
  public final Iterator<Object> iterator() {
    return EmptyIterables.EMPTY_ITERATOR;
  }
}
