/*
 * Immutable set of exactly one element, with its hash computed lazily and cached in `cachedHash`.
 * Iteration, copying, listing and `toString` all work from that single element.
 */
package analytics.internal;

import java.util.Iterator;
import app.ads2.UnmodifiableIterator;

public final class SingletonImmutableSet<E> extends ImmutableSetBase<E> {

  public final transient E element;
  /**
   * 0 means not yet computed, so an element whose hash is 0 gets recomputed on every `hashCode`
   * call.
   */
  public transient int cachedHash;

  public SingletonImmutableSet(E element) {
    if (element == null) {
      throw null;
    }
    this.element = element;
  }

  /**
   * Takes a precomputed hash and skips the null check; the hash given should equal
   * `element.hashCode()` so `hashCode` stays consistent with the one-argument form.
   */
  public SingletonImmutableSet(E element, int hash) {
    this.element = element;
    this.cachedHash = hash;
  }

  @Override
  public final int size() {
    return 1;
  }

  @Override
  public final boolean contains(Object target) {
    return this.element.equals(target);
  }

  @Override
  public final UnmodifiableIterator<E> createIterator() {
    return new SingletonIterator(this.element);
  }

  @Override
  public final Iterator<E> iterator() {
    return createIterator();
  }

  /**
   * Writes the element at `dstOffset` and returns the next free slot; offset 3 returns 4.
   */
  @Override
  public final int copyInto(Object[] dst, int dstOffset) {
    dst[dstOffset] = this.element;
    return dstOffset + 1;
  }

  @Override
  public final int hashCode() {
    int hashCode = this.cachedHash;
    if (hashCode == 0) {
      hashCode = this.element.hashCode();
      this.cachedHash = hashCode;
    }
    return hashCode;
  }

  @Override
  public final boolean isHashCodeFast() {
    return this.cachedHash != 0;
  }

  @Override
  public final boolean isPartialView() {
    return false;
  }

  @Override
  public final ImmutableList<E> createList() {
    return ImmutableList.of(this.element);
  }

  @Override
  public final String toString() {
    String elementString = this.element.toString();
    // The capacity is the element text plus two brackets, so "a" becomes "[a]".
    return new StringBuilder(elementString.length() + 2).append('[').append(elementString).append(']').toString();
  }

}
