package app.ads2;

public final class AdSpecValidatorFactory implements Provider3 {
    public final Provider4 hostContext;
    public final Provider4<AdSpec> adSpecProvider;

    public AdSpecValidatorFactory(Provider4 hostContext, Provider4<AdSpec> adSpecProvider) {
        this.hostContext = hostContext;
        this.adSpecProvider = adSpecProvider;
    }

    @Override
    public final Object get() {
        return new AdSpecValidator(hostContext.get(), adSpecProvider.get());
    }
}
