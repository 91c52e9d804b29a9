/*
 * An abstract base class with a single mutable, untyped provider field.
 */
package app.ads2;

public abstract class PairHolder {
  public Object provider;
}
