/*
 * An abstract base whose only member is a mutable static CREATOR.
 */
package app.dynamic;

public abstract class ObjectWrapper {
  public static Object CREATOR;
}
