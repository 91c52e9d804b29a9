package app.ads2;

public final class InitTaskFactory implements Provider3 {
    public InitTaskFactory() {
    }

    @Override
    public final Object get() {
        return new InitTask();
    }
}
