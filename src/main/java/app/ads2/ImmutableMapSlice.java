package app.ads2;

/**
 * The keys (offset 0) or the values (offset 1) of an ImmutableSmallMap as a list, read out of its
 * alternating key/value array.
 */
public final class ImmutableMapSlice extends ImmutableList<Object> {
  public final transient Object[] entries;
  public final transient int offset;
  public final transient int size;

  public ImmutableMapSlice(Object[] entries, int offset, int size) {
    this.entries = entries;
    this.offset = offset;
    this.size = size;
  }

  @Override
  public Object get(int index) {
    Preconditions.checkIndex(index, size);
    return entries[index * 2 + offset];
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public boolean isPartialView() {
    return true;
  }
}
