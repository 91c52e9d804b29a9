/*
 * Wraps a fixed array of Parcelable items so it can be sent through a parcel as a count followed
 * by each item. Equality and hashing are defined by the array's contents in order.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

/**
 * Represents an array of {@link Parcelable} {@link Item} that provide useful implementations of
 * {@link #equals(Object)}, {@link #hashCode()}, and
 * {@link #writeToParcel(android.os.Parcel, int)}.
 */
public final class ItemArray implements Parcelable {
  public interface Item extends Parcelable {
  }

  public static final Parcelable.Creator<ItemArray> CREATOR = new ResponseParcelCreator();

  public final Item[] items;

  public ItemArray(final List<? extends Item> items) {
    this.items = new Item[items.size()];
    items.toArray(this.items);
  }

  public ItemArray(final Parcel in) {
    // Reads the count that writeToParcel writes first, then that many items, so the read order
    // must match the write order exactly.
    items = new Item[in.readInt()];
    for (int i = 0; i < items.length; i++) {
      items[i] = in.readParcelable(Item.class.getClassLoader());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    } else if (other == null || getClass() != other.getClass()) {
      return false;
    } else {
      final ItemArray typedOther = (ItemArray) other;
      // Compares the arrays element by element using each item's equals, so two arrays holding
      // equal items in the same order are equal.
      return Arrays.equals(items, typedOther.items);
    }
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(items);
  }

  @Override
  public void writeToParcel(final Parcel out, final int ignored) {
    out.writeInt(items.length);
    for (final Item item : items) {
      out.writeParcelable(item, 0);
    }
  }
}
