package app.ads2;

public abstract class Factory3<T, U, V> {

}
