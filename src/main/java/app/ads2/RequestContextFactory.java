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

    public static RequestContext provide(ModuleStub module) {
        // The request context: ModuleStub carries none
        throw new UnsupportedOperationException("The request context is not available");
    }
}
