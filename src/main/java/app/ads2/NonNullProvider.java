package app.ads2;

import app.util.AdLogger;

public final class NonNullProvider implements Provider4 {
    public NonNullProvider(ContextBundle module) {}

    @Override
    public final Object get() {
        String token = AdsConfig.INSTANCE.token;
        AdLogger.worksOn(token, "Cannot return null from a non-@Nullable @Provides method");
        return token;
    }
}
