package app.ads2;

public final class OptOutSourceProvider implements Provider3 {
    @Override
    public final Object get() {
        return new OptOutSource();
    }
}
