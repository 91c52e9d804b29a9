package app.ads2;

public final class VersionInfoModule {

    public static VersionInfo provide(Provider4 source) {
        return (VersionInfo) source.get();
    }
}
