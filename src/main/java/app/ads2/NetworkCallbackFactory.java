package app.ads2;

public final class NetworkCallbackFactory {
    public static final NetworkCallbackFactory INSTANCE = new NetworkCallbackFactory();
}
