package app.ads2;

public final class ExtrasFactory implements Provider3 {
    public final ModuleStub mainRuntime;

    public ExtrasFactory(ModuleStub mainRuntime) {
        this.mainRuntime = mainRuntime;
    }

    @Override
    public final Object get() {
        // mainRuntime carries no extras
        throw new UnsupportedOperationException("The extras is not available");
    }
}
