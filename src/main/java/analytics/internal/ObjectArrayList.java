/*
 * Immutable list view that reads every second element of an array, starting at `offset`, for
 * `length` elements.
 */
package analytics.internal;

import app.ads2.Preconditions;

public final class ObjectArrayList extends ImmutableList<Object> {

  public final transient Object[] array;
  public final transient int offset;
  public final transient int length;

  public ObjectArrayList(Object[] array, int offset, int length) {
    this.array = array;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final int size() {
    return this.length;
  }

  @Override
  public final Object get(int index) {
    // The index is checked against `length`, not the array size; with offset 1, index 2 reads
    // `array[5]`.
    Preconditions.checkIndex(index, this.length);
    // entries are stored in pairs; pick one of each pair by offset
    return this.array[(index * 2) + this.offset];
  }

  @Override
  public final boolean isPartialView() {
    return true;
  }

}
