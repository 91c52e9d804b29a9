package app.ads2;

public final class RequestContextFactory implements Provider3 {
    public final ModuleStub mainRuntime;

    public RequestContextFactory(ModuleStub mainRuntime) {
        this.mainRuntime = mainRuntime;
    }

    @Override
    public final Object get() {
        return new RequestContext((Builder) mainRuntime);
    }
}
