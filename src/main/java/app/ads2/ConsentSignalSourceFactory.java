package app.ads2;

public final class ConsentSignalSourceFactory implements Provider3 {
    public ConsentSignalSourceFactory() {
    }

    @Override
    public final Object get() {
        return new ConsentSignalSource();
    }
}
