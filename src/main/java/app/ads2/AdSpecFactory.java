package app.ads2;

import org.json.JSONObject;

public final class AdSpecFactory implements Provider3 {
    public final Provider4<AdRequestInfo> requestInfoProvider;
    public final Provider4 versionInfoProvider;
    public final Provider4<JSONObject> jsonConfigProvider;
    public final SpecOptionsFactoryHolder specOptionsFactoryHolder;

    public AdSpecFactory(Provider4<AdRequestInfo> requestInfoProvider, Provider4 versionInfoProvider, Provider4<JSONObject> jsonConfigProvider, SpecOptionsFactoryHolder specOptionsFactoryHolder) {
        this.requestInfoProvider = requestInfoProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.jsonConfigProvider = jsonConfigProvider;
        this.specOptionsFactoryHolder = specOptionsFactoryHolder;
    }

    @Override
    public final Object get() {
        return new AdSpec(requestInfoProvider.get(), versionInfoProvider.get(), jsonConfigProvider.get(), specOptionsFactoryHolder);
    }
}
