/*
 * An abstract base that gives each subclass one public, mutable value of type T, null until
 * assigned.
 */
package app.ads2;

public abstract class FieldHolder<T> {
  public T value;
}
