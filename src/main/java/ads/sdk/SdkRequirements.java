package ads.sdk;

import app.model.ModuleInfo;

/** The Play services feature the ads cache service needs (the client asks for it when it connects). */
public final class SdkRequirements {
    public static final ModuleInfo minVersion = new ModuleInfo("cache", 1, -1L);
    public static final ModuleInfo[] requiredModules = {minVersion};

    private SdkRequirements() {
    }
}
