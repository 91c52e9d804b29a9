/*
 * A settable future that also keeps a fixed value given at construction.
 */
package app.ads2;

public final class ValueHolder<T> extends ListenableSettableFuture<T> {
    public final T value;
    
    public ValueHolder(T value) {
        this.value = value;
    }
}
