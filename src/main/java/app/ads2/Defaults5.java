/*
 * Holds one shared Defaults5Factory, created when the class initializes.
 */
package app.ads2;

public final class Defaults5 {
  public static final Defaults5Factory INSTANCE = new Defaults5Factory();
}
