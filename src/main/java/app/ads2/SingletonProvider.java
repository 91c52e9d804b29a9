package app.ads2;

public final class SingletonProvider {
    public SingletonProvider() {
    }

    public static SingletonProvider create() {
        return new SingletonProvider();
    }
}
