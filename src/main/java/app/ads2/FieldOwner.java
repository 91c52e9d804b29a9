/*
 * An abstract base that gives each subclass one public, untyped Object slot, null until assigned.
 */
package app.ads2;

public abstract class FieldOwner {
  public Object value;
}
