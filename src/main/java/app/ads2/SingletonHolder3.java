/*
 * Holds one SingletonValue created when the class is initialized and shared through instance.
 */
package app.ads2;

public final class SingletonHolder3 {
  public static final SingletonValue instance =
      new SingletonValue();
}
