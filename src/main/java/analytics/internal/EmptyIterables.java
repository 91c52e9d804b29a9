/*
 * Holds two shared singletons: an empty iterator, and an empty iterable that hands out that same
 * iterator.
 */
package analytics.internal;

import java.util.Iterator;
import app.ads2.EmptyIterator;

public final class EmptyIterables {
  public static final Iterator<Object> EMPTY_ITERATOR = new EmptyIterator();
  public static final Iterable<Object> EMPTY_ITERABLE = new EmptyIterable();
}
