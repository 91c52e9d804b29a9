/*
 * Generic one-method consumer that receives a value of type T.
 */
package app.ads2;

public interface Sink<T> {
	void accept(T value);
}
