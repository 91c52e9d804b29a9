package app.ads2;

public final class AdUnitInfo {
    public final AdapterRequest protocolHandler;

    public AdUnitInfo(AdapterRequest protocolHandler) {
        this.protocolHandler = protocolHandler;
    }
}
