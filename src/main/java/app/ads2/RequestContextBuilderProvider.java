package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class RequestContextBuilderProvider implements Provider3 {
    public final RequestContext module;

    /**
     * Each call returns a new builder seeded from the module's five fields. Callers can reassign
     * its fields without changing the module.
     */
    @Override
    public final Object get() {
        RequestContext module = this.module;

        RequestContext.Builder builder = new RequestContext.Builder();
        builder.context = module.context;
        builder.adFormat = module.adFormat;
        builder.adUnitId = module.adUnitId;
        builder.extras = module.extras;
        builder.sessionInfo = module.sessionInfo;

        AdLogger.checkNotNull(builder, "Cannot return null from a non-@Nullable @Provides method");
        return builder;
    }

    public RequestContextBuilderProvider(RequestContext module) {
        this.module = module;
    }
}
