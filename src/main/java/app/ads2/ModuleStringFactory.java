package app.ads2;

public final class ModuleStringFactory {

    public static String provide(ProviderModule module) {
        // The module string: ProviderModule carries none
        throw new UnsupportedOperationException("The module string is not available");
    }
}
