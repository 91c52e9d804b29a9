package app.ads2;

public interface Provider3<T> {
    T get();
}
