package app.ads2;

public final class InitTaskFactory implements Provider3 {
    @Override
    public final Object get() {
        // InitTask's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("InitTask is not built from these bindings");
    }
}
