package app.ads2;

/** Called with the value a CallbackQueue's future completes with. */
public interface ReleaseCallback<T> {
    void release(T value);
}
