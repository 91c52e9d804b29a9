/*
 * An abstract base with two untyped, mutable public fields and no logic.
 */
package app.ads2;

public abstract class KeyHolder {
  public Object key;
  public Object options;
}
