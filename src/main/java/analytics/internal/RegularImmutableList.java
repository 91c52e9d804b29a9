package analytics.internal;

public final class RegularImmutableList<E> extends ImmutableList<E> {

  public static final ImmutableList<Object> EMPTY2 = new RegularImmutableList<>(new Object[0], 0);

  // The array that the list is backed by. The array may be longer than the list. The part of the
  // array that backs this list starts at position 0.
  public final transient Object[] array;

  // The length of the list.
  public final transient int length;

  public RegularImmutableList(Object[] array, int length) {
    this.array = array;
    this.length = length;
  }

  @Override
  public final int copyInto(Object[] dst, int dstOff) {
    System.arraycopy(array, /* start= */ 0, dst, dstOff, length);
    return dstOff + length;
  }

  @Override
  public final boolean isPartialView() {
    return false;
  }

  @Override
  public final int size() {
    return length;
  }

  @Override
  public final Object[] array() {
    return array;
  }

  @Override
  public final int getLength() {
    return length;
  }

  @Override
  public final int arrayOffset() {
    return 0;
  }

  @Override
  public final E get(int i) {
    app.ads2.Preconditions.checkIndex(i, length);
    @SuppressWarnings("unchecked")
    E e = (E) array[i];
    return e;
  }
}
