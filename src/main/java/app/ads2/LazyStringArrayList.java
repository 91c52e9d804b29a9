package app.ads2;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * List of strings that may hold raw bytes or byte strings and decodes them lazily.
 */
public final class LazyStringArrayList extends AbstractMutableList<Object>
                        implements AdItemList, RandomAccess {

  public final List<Object> list;

  public static final LazyStringArrayList EMPTY;

  static {
    // EMPTY is frozen right after creation, so any mutating call on it goes through ensureMutable.
    EMPTY = new LazyStringArrayList(10);
    EMPTY.isMutable = false;
  }

  public LazyStringArrayList(int capacity) {
    super();
    list = new ArrayList<Object>(capacity);
  }

  public LazyStringArrayList(ArrayList<Object> from) {
    super();
    this.list = from;
  }

  @Override
  public final FreezableList<Object> mutableCopyWithCapacity(int minCapacity) {
    // The copy must hold every current element, so a capacity below the size is rejected.
    if (minCapacity < size()) {
      throw new IllegalArgumentException();
    }
    ArrayList<Object> newList = new ArrayList<Object>(minCapacity);
    newList.addAll(list);
    return new LazyStringArrayList(newList);
  }

  @Override public final AdItemList copy() {
    // a mutable list is handed out only through an unmodifiable wrapper
    return isMutable ? new UnmodifiableLazyStringList(this) : this;
  }

  @Override public final Object getItem(int index) {
    return list.get(index);
  }

  /**
   * Returns the element at the specified position in this list.
   *
   * @param index the index of the element to return
   * @return the element at the specified position in this list
   */
  @Override
  public final Object get(int index) {
    // Elements may be String, ByteString or byte[]. Byte forms are decoded on read and replaced by
    // the String only when valid UTF-8, so later reads skip decoding while invalid bytes stay in
    // raw form.
    Object result = list.get(index);
    if (result instanceof String) {
      return (String) result;
    }
    else if (result instanceof ByteString) {
      ByteString endianness = (ByteString) result;
      if (endianness == null) { throw null; }
      Charset charset1 = Charsets.UTF_8;
      String bs = endianness.size() == 0 ? "" : endianness.asString(charset1);
      if (endianness.isValidUtf8()) {
        list.set(index, bs);
      }
      return bs;
    } else {
      byte[] ba = (byte[]) result;
      String s = Charsets.decodeBytes(ba);
      // A result of 0 from partialIsValidUtf8 is taken to mean the whole array is complete, valid
      // UTF-8.
      if (Utf8.processor.partialIsValidUtf8(0, ba, 0, ba.length) == 0) {
        list.set(index, s);
      }
      return s;
    }
  }

  @Override public final void add(int index, Object value) {
    // The cast runs before ensureMutable, so a non-String fails with ClassCastException even on a
    // frozen list.
    String element = (String) value;
    ensureMutable();
    list.add(index, element);
    modCount++;
  }

  @Override public final boolean addAll(int index, Collection<?> c) {
    ensureMutable();
    Collection<?> collection = c;
    if (c instanceof AdItemList) {
      // AdItemList sources are copied through their raw view, so undecoded byte elements keep
      // their stored form.
      collection = ((AdItemList) c).asView();
    }
    boolean changed = list.addAll(index, collection);
    // modCount advances even when nothing was added.
    modCount++;
    return changed;
  }

  @Override public final boolean addAll(Collection<?> c) {
    return addAll(size(), c);
  }

  @Override public final void clear() {
    ensureMutable();
    list.clear();
    modCount++;
  }

  @Override public final void addItem(ByteString element) {
    ensureMutable();
    list.add(element);
    modCount++;
  }

  /**
   * Remove the element at index given by index.
   *
   * @param index The index of element to be removed.
   * @return Object of element removed at index.
   */
  @Override public final Object remove(int index) {
    ensureMutable();
    Object o = list.remove(index);
    modCount++;
    // The removed element is returned decoded to a String, whatever form it was stored in.
    return decodeString(o);
  }

  /**
   * Decodes {@code o} into a Java String.
   */
  public static String decodeString(Object o) {
    if (o instanceof String) {
      return (String)o;
    }
    else if (o instanceof ByteString) {
      ByteString bytes = (ByteString) o;
      if (bytes == null) { throw null; }
      Charset charset = Charsets.UTF_8;
      return bytes.size() == 0 ? "" : bytes.asString(charset);
    } else {
      byte[] bytes = (byte[]) o;
      return Charsets.decodeBytes(bytes);
    }
  }

  @Override public final Object set(int index, Object value) {
    String element = (String) value;
    ensureMutable();
    return decodeString(list.set(index, element));
  }

  @Override public final int size() {
    return list.size();
  }

  @Override
  public final java.util.List<?> asView() {
    // Read-only view over the backing list, with elements in their stored form.
    return Collections.unmodifiableList(list);
  }
}
