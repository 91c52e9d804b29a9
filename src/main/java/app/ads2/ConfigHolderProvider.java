package app.ads2;

public final class ConfigHolderProvider implements Provider3 {
    @Override
    public final Object get() {
        return null; // TODO
    }
}
