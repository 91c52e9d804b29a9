package app.ads2;

public final class StringSupplierImpl implements Provider3 {
    public final Provider4<String> stringProvider;

    public StringSupplierImpl(Provider4<String> stringProvider) {
        this.stringProvider = stringProvider;
    }

    @Override
    public final Object get() {
        return new StringSupplier(stringProvider.get());
    }
}
