package app.ads2;

import java.util.UUID;

public final class RequestIdFactory implements Provider3 {
    public static final RequestIdFactory INSTANCE = new RequestIdFactory(null);

    public final ProviderModule providerModule;

    public RequestIdFactory(ProviderModule providerModule) {
        this.providerModule = providerModule;
    }

    @Override
    public final Object get() {
        return UUID.randomUUID().toString();
    }
}
