package app.ads2;

public final class DisplaySpec {
    public final ModuleStub mainRuntime;

    public DisplaySpec(ModuleStub mainRuntime) {
        this.mainRuntime = mainRuntime;
    }
}
