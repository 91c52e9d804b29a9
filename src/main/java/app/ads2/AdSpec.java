package app.ads2;

import org.json.JSONObject;

public final class AdSpec {
    public final AdRequestInfo requestInfo;
    public final Object versionInfo;
    public final JSONObject jsonConfig;
    public final SpecOptionsFactoryHolder specOptionsFactoryHolder;

    public AdSpec(AdRequestInfo requestInfo, Object versionInfo, JSONObject jsonConfig, SpecOptionsFactoryHolder specOptionsFactoryHolder) {
        this.requestInfo = requestInfo;
        this.versionInfo = versionInfo;
        this.jsonConfig = jsonConfig;
        this.specOptionsFactoryHolder = specOptionsFactoryHolder;
    }
}
