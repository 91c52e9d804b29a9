package app.ads2;

public final class AdFormatInfo {
    public final AdapterRequest protocolHandler;

    public AdFormatInfo(AdapterRequest protocolHandler) {
        this.protocolHandler = protocolHandler;
    }
}
