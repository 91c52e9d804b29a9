package app.ads2;

public final class StoreFactory implements Provider3 {
    public final Provider4 storeHolderProvider;

    public StoreFactory(Provider4 storeHolderProvider) {
        this.storeHolderProvider = storeHolderProvider;
    }

    @Override
    public final Object get() {
        // The store: its type is not declared (raw field)
        throw new UnsupportedOperationException("The store is not available");
    }
}
