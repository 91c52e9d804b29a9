package app.ads2;

public final class BackgroundExecutorFactoryHolder {
    public static final BackgroundExecutorFactory INSTANCE = new BackgroundExecutorFactory();
}
