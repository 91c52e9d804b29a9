package app.ads2;

public final class BackgroundExecutorProviders {
    public static final BackgroundExecutorProvider INSTANCE = new BackgroundExecutorProvider();
}
