package app.ads2;

public final class AdSpecValidator {
    public final Object hostContext;
    public final AdSpec adSpec;

    public AdSpecValidator(Object hostContext, AdSpec adSpec) {
        this.hostContext = hostContext;
        this.adSpec = adSpec;
    }
}
