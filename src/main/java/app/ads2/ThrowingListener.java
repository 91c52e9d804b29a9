/*
 * Runs one action on a listener of any type, letting checked exceptions propagate.
 */
package app.ads2;

public interface ThrowingListener<ListenerT> {
    void invoke(ListenerT listener) throws Exception;
}
