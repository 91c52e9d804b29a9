package app.ads2;

public final class IdentifierSignalSource {
    public String adIdentifier;
    public String sdkVersion;
    public AdStateHolder adState;
    public ClientSession clientSession;
    public RequestContext identifierContext;
    public ModuleStub mainRuntime;

    public IdentifierSignalSource(String adIdentifier, String sdkVersion, AdStateHolder adState, ClientSession clientSession, RequestContext identifierContext) {
        this.adIdentifier = adIdentifier;
        this.sdkVersion = sdkVersion;
        this.adState = adState;
        this.clientSession = clientSession;
        this.identifierContext = identifierContext;
    }

    public IdentifierSignalSource(ModuleStub mainRuntime, AdStateHolder adState) {
        this.mainRuntime = mainRuntime;
        this.adState = adState;
    }
}
