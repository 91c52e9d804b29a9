package app.ads2;

public final class InitTaskFactory implements Provider3 {
    @Override
    public final Object get() {
        return new InitTask();
    }
}
