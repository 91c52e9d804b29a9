package app.ads2;

public final class DisplaySpecFactory implements Provider3 {
    public final ModuleStub mainRuntime;

    public DisplaySpecFactory(ModuleStub mainRuntime) {
        this.mainRuntime = mainRuntime;
    }

    @Override
    public final Object get() {
        return new DisplaySpec(mainRuntime);
    }
}
