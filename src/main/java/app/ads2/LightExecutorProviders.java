package app.ads2;

public final class LightExecutorProviders {
    public static final LightExecutorProvider INSTANCE = new LightExecutorProvider();
}
