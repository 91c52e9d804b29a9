package app.ads2;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/** A read-only view of a lazy string list: reads go through to it, changes throw. */
public final class UnmodifiableLazyStringList extends AbstractList<Object> implements AdItemList, RandomAccess {
  /** The viewed list (an AdItemList), raw so that its iterators serve as string iterators. */
  public final List list;

  public UnmodifiableLazyStringList(AdItemList list) {
    this.list = list;
  }

  @Override
  public Object get(int index) {
    return list.get(index);
  }

  @Override
  public int size() {
    return list.size();
  }

  @Override
  public Object getItem(int index) {
    return ((AdItemList) list).getItem(index);
  }

  @Override
  public void addItem(ByteString value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public AdItemList copy() {
    return this;
  }

  @Override
  public List<?> asView() {
    return ((AdItemList) list).asView();
  }

  @Override
  public ListIterator listIterator(int index) {
    return new UnmodifiableStringIterator(this, index);
  }

  @Override
  public Iterator iterator() {
    return listIterator(0);
  }
}
