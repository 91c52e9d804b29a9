package app.ads2;

public final class AdUnitInfoFactory implements Provider3 {
    public final AdapterRequest protocolHandler;

    public AdUnitInfoFactory(AdapterRequest protocolHandler) {
        this.protocolHandler = protocolHandler;
    }

    @Override
    public final Object get() {
        return new AdUnitInfo(protocolHandler);
    }

    public static AdUnitInfo provide(ProviderModule module) {
        // The ad unit info: ProviderModule carries none
        throw new UnsupportedOperationException("The ad unit info is not available");
    }
}
