package app.ads2;

/** A provider made to be wrapped or injected (a dagger factory); fields hold it as a Provider4. */
public interface Provider3<T> extends Provider4<T> {
    T get();
}
