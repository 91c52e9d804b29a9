package app.ads2;

public interface Provider4<T> {
    T get();
}
