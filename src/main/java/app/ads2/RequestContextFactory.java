package app.ads2;

public final class RequestContextFactory implements Provider3 {
    public final ModuleStub mainRuntime;

    public RequestContextFactory(ModuleStub mainRuntime) {
        this.mainRuntime = mainRuntime;
    }

    @Override
    public final Object get() {
        // RequestContext's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("RequestContext is not built from these bindings");
    }

    public static RequestContext provide(ModuleStub module) {
        // The request context: ModuleStub carries none
        throw new UnsupportedOperationException("The request context is not available");
    }
}
