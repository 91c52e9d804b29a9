package app.ads2;

public final class ThreadFactories {
    public static final ThreadFactories INSTANCE = new ThreadFactories();
}
