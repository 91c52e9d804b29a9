package app.ads2;

/** Provides the SDK version string sent with each request. */
public final class SdkVersionFactory implements Provider3 {
    public static String provide() {
        return SdkVersionInfo.currentVersion().version;
    }

    @Override
    public final Object get() {
        return provide();
    }
}
