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
}
