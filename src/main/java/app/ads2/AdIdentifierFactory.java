package app.ads2;

public final class AdIdentifierFactory implements Provider3 {
    public final ModuleStub mainRuntime;
    public final Provider4<AdStateHolder> adState;

    public AdIdentifierFactory(ModuleStub mainRuntime, Provider4<AdStateHolder> adState) {
        this.mainRuntime = mainRuntime;
        this.adState = adState;
    }

    @Override
    public final Object get() {
        return new IdentifierSignalSource(mainRuntime, adState.get());
    }

    public static String provide(AdStateHolder adState) {
        // The ad identifier: AdStateHolder carries none
        throw new UnsupportedOperationException("The ad identifier is not available");
    }
}
