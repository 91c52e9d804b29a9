package app.ads2;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Field access by offset for the protobuf list accessors. The array fast paths stay off
 * (HAS_UNSAFE_ARRAY_OPERATIONS is false), so byte arrays are written the plain way.
 */
public final class UnsafeUtil {

  private static final Unsafe UNSAFE = findUnsafe();

  public static final boolean available = UNSAFE != null;

  /** Whether unaligned array access may be used; never here. */
  public static final boolean aligned = false;

  public static final boolean HAS_UNSAFE_ARRAY_OPERATIONS = false;

  private UnsafeUtil() {}

  private static Unsafe findUnsafe() {
    try {
      Field field = Unsafe.class.getDeclaredField("theUnsafe");
      field.setAccessible(true);
      return (Unsafe) field.get(null);
    } catch (Throwable e) {
      return null;
    }
  }

  /** The offset of the field, for getObject and putObject. */
  public static long objectFieldOffset(Field field) {
    return UNSAFE.objectFieldOffset(field);
  }

  public static Object getObject(Object target, long offset) {
    return UNSAFE.getObject(target, offset);
  }

  public static void putObject(Object target, long offset, Object value) {
    UNSAFE.putObject(target, offset, value);
  }

  public static void putByte(byte[] target, long index, byte value) {
    target[(int) index] = value;
  }
}
