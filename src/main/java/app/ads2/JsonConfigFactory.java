package app.ads2;

public final class JsonConfigFactory implements Provider3 {
    public final Provider4<AdRequestInfo> requestInfoProvider;

    public JsonConfigFactory(Provider4<AdRequestInfo> requestInfoProvider) {
        this.requestInfoProvider = requestInfoProvider;
    }

    @Override
    public final Object get() {
        return null; // TODO
    }
}
