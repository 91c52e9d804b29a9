package app.ads2;

public final class ConfigHolderProvider implements Provider3 {
    @Override
    public final Object get() {
        // The SDK initializer binding: its listener type is not in the tree
        throw new UnsupportedOperationException("The SDK initializer binding is not available");
    }
}
