package app.ads2;

import java.util.Arrays;

/**
 * The array behind the immutable-collection builders (SetBuilder, FixedCapacityList): elements
 * are appended to contents; once a built collection shares the array (forceCopy), the next append
 * copies it first.
 */
public abstract class ImmutableListBuilderBase<E> {
  public Object[] contents;
  public int size;
  public boolean forceCopy;

  public ImmutableListBuilderBase(int initialCapacity) {
    if (initialCapacity < 0) {
      throw new IllegalArgumentException("initialCapacity cannot be negative but was: " + initialCapacity);
    }
    this.contents = new Object[initialCapacity];
  }

  public abstract ImmutableListBuilderBase add(Object element);

  /** Adds each element through add. */
  public ImmutableListBuilderBase addAll(Iterable elements) {
    for (Object element : elements) {
      add(element);
    }
    return this;
  }

  /** Appends one non-null element, growing the array by half as needed. */
  public final void addToContents(Object element) {
    if (element == null) {
      throw new NullPointerException("at index " + size);
    }
    if (contents.length < size + 1) {
      int capacity = contents.length + (contents.length >> 1) + 1;
      contents = Arrays.copyOf(contents, Math.max(capacity, size + 1));
      forceCopy = false;
    } else if (forceCopy) {
      contents = contents.clone();
      forceCopy = false;
    }
    contents[size++] = element;
  }
}
