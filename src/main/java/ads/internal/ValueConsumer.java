/*
 * Generic one-method callback that accepts a single value of type T.
 */
package ads.internal;

public interface ValueConsumer<T> {
  void accept(T value);
}
