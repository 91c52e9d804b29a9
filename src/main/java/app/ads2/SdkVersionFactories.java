package app.ads2;

public final class SdkVersionFactories {
    public static final SdkVersionFactory INSTANCE = new SdkVersionFactory();
}
