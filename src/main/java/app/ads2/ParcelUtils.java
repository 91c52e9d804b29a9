package app.ads2;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Writes and reads the arguments of binder calls: a parcelable or boolean is led by an int (1 for
 * present or true, 0 for null or false), an interface travels as its binder.
 */
public final class ParcelUtils {

  private static final ClassLoader LOADER = ParcelUtils.class.getClassLoader();

  private ParcelUtils() {}

  /** Reads a parcelable written by {@link #writeParcelable}; null when it was written as null. */
  public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
    if (parcel.readInt() == 0) {
      return null;
    }
    return creator.createFromParcel(parcel);
  }

  public static void writeParcelable(Parcel parcel, Parcelable value) {
    if (value == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      value.writeToParcel(parcel, 0);
    }
  }

  public static boolean readBoolean(Parcel parcel) {
    return parcel.readInt() != 0;
  }

  public static void writeBoolean(Parcel parcel, boolean value) {
    parcel.writeInt(value ? 1 : 0);
  }

  /** Writes the interface's binder, or a null binder for null. */
  public static void writeInterface(Parcel parcel, IInterface value) {
    parcel.writeStrongBinder(value == null ? null : value.asBinder());
  }

  public static ArrayList readList(Parcel parcel) {
    return parcel.readArrayList(LOADER);
  }

  public static HashMap readMap(Parcel parcel) {
    return parcel.readHashMap(LOADER);
  }
}
