package app.ads2;

/** Provides instances of T (the injection provider of the SDK code). */
public interface Provider4<T> {
    T get();
}
