package app.ads2;

public final class AdFormatInfoFactory implements Provider3 {
    public final AdapterRequest protocolHandler;

    public AdFormatInfoFactory(AdapterRequest protocolHandler) {
        this.protocolHandler = protocolHandler;
    }

    @Override
    public final Object get() {
        return new AdFormatInfo(protocolHandler);
    }
}
