package app.ads2;

public final class SlotIdFactory implements Provider3 {
    public final ModuleStub mainRuntime;

    public SlotIdFactory(ModuleStub mainRuntime) {
        this.mainRuntime = mainRuntime;
    }

    @Override
    public final Object get() {
        // mainRuntime carries no slotId
        throw new UnsupportedOperationException("The slotId is not available");
    }
}
