package app.ads2;

public final class ServiceImplFactory implements Provider3 {
    public ServiceImplFactory() {
    }

    @Override
    public final Object get() {
        return null; // TODO
    }
}
