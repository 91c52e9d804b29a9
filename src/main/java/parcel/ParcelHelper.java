package parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads and writes SafeParcel objects: an object header holding the object's size, then fields,
 * each led by an int whose low 16 bits are the field id and whose high 16 bits the field size
 * (0xFFFF there means the size follows as its own int). Readers skip ids they don't know, so
 * writers and readers of different versions still agree.
 */
public final class ParcelHelper {

  /** The field id of an object header. */
  public static final int OBJECT_HEADER = 0x4F45;

  private ParcelHelper() {}

  // ---------------------------------------------------------------- reading

  /**
   * Reads the object header at the current position and returns the object's end position.
   * Throws ParseException when the parcel holds no object header there or the size runs past the
   * parcel.
   */
  public static int readHeader(Parcel parcel) {
    int header = parcel.readInt();
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    if ((header & 0xFFFF) != OBJECT_HEADER) {
      throw new ParseException(
          "Expected object header. Got 0x" + Integer.toHexString(header), parcel);
    }
    int end = start + size;
    if (end < start || end > parcel.dataSize()) {
      throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
    }
    return end;
  }

  /** The id of a field from its header. */
  public static int getFieldId(int header) {
    return header & 0xFFFF;
  }

  /** The size of a field from its header, reading the following int when the header says so. */
  public static int readSize(Parcel parcel, int header) {
    if ((header & 0xFFFF0000) != 0xFFFF0000) {
      return (header >> 16) & 0xFFFF;
    }
    return parcel.readInt();
  }

  /** Throws ParseException when a field's size is not the one its type takes. */
  public static void checkSize(Parcel parcel, int size, int expected) {
    if (size != expected) {
      String hex = Integer.toHexString(size);
      throw new ParseException(
          "Expected size " + expected + " got " + size + " (0x" + hex + ")", parcel);
    }
  }

  private static void readAndCheckSize(Parcel parcel, int header, int expected) {
    checkSize(parcel, readSize(parcel, header), expected);
  }

  /** Moves past a field this reader doesn't know. */
  public static void skipUnknownField(Parcel parcel, int header) {
    parcel.setDataPosition(parcel.dataPosition() + readSize(parcel, header));
  }

  /** Throws ParseException unless the reader stopped exactly at the object's end. */
  public static void ensureAtEnd(Parcel parcel, int end) {
    if (parcel.dataPosition() != end) {
      throw new ParseException("Overread allowed size end=" + end, parcel);
    }
  }

  /** Reads a field of variable size: returns its start and moves past it. 0 and no move for size 0. */
  private static int startVariable(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    if (size == 0) {
      return -1;
    }
    parcel.setDataPosition(start + size);
    return start;
  }

  public static boolean readBoolean(Parcel parcel, int header) {
    readAndCheckSize(parcel, header, 4);
    return parcel.readInt() != 0;
  }

  public static int readInt(Parcel parcel, int header) {
    readAndCheckSize(parcel, header, 4);
    return parcel.readInt();
  }

  public static long readLong(Parcel parcel, int header) {
    readAndCheckSize(parcel, header, 8);
    return parcel.readLong();
  }

  public static float readFloat(Parcel parcel, int header) {
    readAndCheckSize(parcel, header, 4);
    return parcel.readFloat();
  }

  public static String readString(Parcel parcel, int header) {
    int start = startVariable(parcel, header);
    if (start < 0) {
      return null;
    }
    int end = parcel.dataPosition();
    parcel.setDataPosition(start);
    String value = parcel.readString();
    parcel.setDataPosition(end);
    return value;
  }

  public static IBinder readIBinder(Parcel parcel, int header) {
    int start = startVariable(parcel, header);
    if (start < 0) {
      return null;
    }
    int end = parcel.dataPosition();
    parcel.setDataPosition(start);
    IBinder value = parcel.readStrongBinder();
    parcel.setDataPosition(end);
    return value;
  }

  public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    int start = startVariable(parcel, header);
    if (start < 0) {
      return null;
    }
    int end = parcel.dataPosition();
    parcel.setDataPosition(start);
    T value = creator.createFromParcel(parcel);
    parcel.setDataPosition(end);
    return value;
  }

  public static Bundle readBundle(Parcel parcel, int header) {
    int start = startVariable(parcel, header);
    if (start < 0) {
      return null;
    }
    int end = parcel.dataPosition();
    parcel.setDataPosition(start);
    Bundle value = parcel.readBundle();
    parcel.setDataPosition(end);
    return value;
  }

  public static byte[] readByteArray(Parcel parcel, int header) {
    int start = startVariable(parcel, header);
    if (start < 0) {
      return null;
    }
    int end = parcel.dataPosition();
    parcel.setDataPosition(start);
    byte[] value = parcel.createByteArray();
    parcel.setDataPosition(end);
    return value;
  }

  public static String[] readStringArray(Parcel parcel, int header) {
    int start = startVariable(parcel, header);
    if (start < 0) {
      return null;
    }
    int end = parcel.dataPosition();
    parcel.setDataPosition(start);
    String[] value = parcel.createStringArray();
    parcel.setDataPosition(end);
    return value;
  }

  public static ArrayList<String> readStringList(Parcel parcel, int header) {
    int start = startVariable(parcel, header);
    if (start < 0) {
      return null;
    }
    int end = parcel.dataPosition();
    parcel.setDataPosition(start);
    ArrayList<String> value = parcel.createStringArrayList();
    parcel.setDataPosition(end);
    return value;
  }

  public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    int start = startVariable(parcel, header);
    if (start < 0) {
      return null;
    }
    int end = parcel.dataPosition();
    parcel.setDataPosition(start);
    T[] value = parcel.createTypedArray(creator);
    parcel.setDataPosition(end);
    return value;
  }

  public static <T> ArrayList<T> readTypedList(
      Parcel parcel, int header, Parcelable.Creator<T> creator) {
    int start = startVariable(parcel, header);
    if (start < 0) {
      return null;
    }
    int end = parcel.dataPosition();
    parcel.setDataPosition(start);
    ArrayList<T> value = parcel.createTypedArrayList(creator);
    parcel.setDataPosition(end);
    return value;
  }

  // ---------------------------------------------------------------- writing

  /** Writes a field header for a field of known size. */
  public static void writeFieldHeader(Parcel parcel, int id, int size) {
    if (size >= 0xFFFF) {
      parcel.writeInt(0xFFFF0000 | id);
      parcel.writeInt(size);
    } else {
      parcel.writeInt((size << 16) | id);
    }
  }

  /** Starts a field whose size is known only once written; returns what finishHeader takes. */
  public static int beginListHeader(Parcel parcel, int id) {
    parcel.writeInt(0xFFFF0000 | id);
    parcel.writeInt(0);
    return parcel.dataPosition();
  }

  /** Starts an object; returns what finishHeader takes once the fields are written. */
  public static int beginHeader(Parcel parcel) {
    return beginListHeader(parcel, OBJECT_HEADER);
  }

  /** Writes the size of the object or field begun at start. */
  public static void finishHeader(Parcel parcel, int start) {
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

  /** A null value writes a field of size 0 when writeNull is set, and nothing otherwise. */
  private static void writeNull(Parcel parcel, int id, boolean writeNull) {
    if (writeNull) {
      writeFieldHeader(parcel, id, 0);
    }
  }

  public static void writeBoolean(Parcel parcel, int id, boolean value) {
    writeFieldHeader(parcel, id, 4);
    parcel.writeInt(value ? 1 : 0);
  }

  public static void writeInt(Parcel parcel, int id, int value) {
    writeFieldHeader(parcel, id, 4);
    parcel.writeInt(value);
  }

  public static void writeLong(Parcel parcel, int id, long value) {
    writeFieldHeader(parcel, id, 8);
    parcel.writeLong(value);
  }

  public static void writeFloat(Parcel parcel, int id, float value) {
    writeFieldHeader(parcel, id, 4);
    parcel.writeFloat(value);
  }

  public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
    if (value == null) {
      writeNull(parcel, id, writeNull);
      return;
    }
    int start = beginListHeader(parcel, id);
    parcel.writeString(value);
    finishHeader(parcel, start);
  }

  public static void writeIBinder(Parcel parcel, int id, IBinder value, boolean writeNull) {
    if (value == null) {
      writeNull(parcel, id, writeNull);
      return;
    }
    int start = beginListHeader(parcel, id);
    parcel.writeStrongBinder(value);
    finishHeader(parcel, start);
  }

  public static void writeParcelable(
      Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
    if (value == null) {
      writeNull(parcel, id, writeNull);
      return;
    }
    int start = beginListHeader(parcel, id);
    value.writeToParcel(parcel, flags);
    finishHeader(parcel, start);
  }

  public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
    if (value == null) {
      writeNull(parcel, id, writeNull);
      return;
    }
    int start = beginListHeader(parcel, id);
    parcel.writeBundle(value);
    finishHeader(parcel, start);
  }

  public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean writeNull) {
    if (value == null) {
      writeNull(parcel, id, writeNull);
      return;
    }
    int start = beginListHeader(parcel, id);
    parcel.writeByteArray(value);
    finishHeader(parcel, start);
  }

  public static void writeStringArray(Parcel parcel, int id, String[] value, boolean writeNull) {
    if (value == null) {
      writeNull(parcel, id, writeNull);
      return;
    }
    int start = beginListHeader(parcel, id);
    parcel.writeStringArray(value);
    finishHeader(parcel, start);
  }

  public static void writeStringList(Parcel parcel, int id, List<String> value, boolean writeNull) {
    if (value == null) {
      writeNull(parcel, id, writeNull);
      return;
    }
    int start = beginListHeader(parcel, id);
    parcel.writeStringList(value);
    finishHeader(parcel, start);
  }

  public static <T extends Parcelable> void writeTypedArray(
      Parcel parcel, int id, T[] value, int flags, boolean writeNull) {
    if (value == null) {
      writeNull(parcel, id, writeNull);
      return;
    }
    int start = beginListHeader(parcel, id);
    parcel.writeTypedArray(value, flags);
    finishHeader(parcel, start);
  }

  public static <T extends Parcelable> void writeTypedList(
      Parcel parcel, int id, List<T> value, boolean writeNull) {
    if (value == null) {
      writeNull(parcel, id, writeNull);
      return;
    }
    int start = beginListHeader(parcel, id);
    parcel.writeTypedList(value);
    finishHeader(parcel, start);
  }

  // ---------------------------------------------------------------- value helpers

  /** Null-safe equals, as the parcel classes compare their fields. */
  public static boolean equal(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  public static int hashCodeOf(Object... values) {
    return Arrays.hashCode(values);
  }

  /** A parcel that doesn't hold what its header promised. */
  public static class ParseException extends RuntimeException {
    public ParseException(String message, Parcel parcel) {
      super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
  }

    /** Whether the features a service offers hold the required one (same name, at least its version). */
    public static boolean isCompatible(app.model.ModuleInfo[] available, app.model.ModuleInfo required) {
        if (available == null) {
            return false;
        }
        for (app.model.ModuleInfo feature : available) {
            if (feature != null && required.name.equals(feature.name) && feature.getVersion() >= required.getVersion()) {
                return true;
            }
        }
        return false;
    }
}
