package app.ads2;

public final class NativeProvider {
    public static final NativeProvider INSTANCE = new NativeProvider();
}
