/*
 * Fills fixed slots of a table sized to the MethodToInvoke constants with case numbers 1 to 7,
 * written to slots 3, 4, 2, 5, 6, 0 and 1 in that order. Each write has its own try block.
 */
package app.ads2;

/** Switch case indices for {@link LiteMessage.Operation} values. */
public final class OperationSwitchMap {
  public static final int[] indices = new int[ClientInfoHolder.MethodToInvoke.values().length];

  static {
    try {
      indices[3] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      indices[4] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      indices[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      indices[5] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      indices[6] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      indices[0] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      indices[1] = 7;
    } catch (NoSuchFieldError e) {}
  }
}
