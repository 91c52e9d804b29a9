package app.ads2;

/** A provider whose delegate is set after it is handed out (a cycle in the graph). */
public final class DelegateProvider<T> implements Provider4<T> {
    private Provider4<T> delegate;

    @Override
    public T get() {
        Preconditions.checkState(delegate != null);
        return delegate.get();
    }

    @SuppressWarnings("unchecked")
    public static <T> void setDelegate(Provider4<T> delegateProvider, Provider4<T> delegate) {
        DelegateProvider<T> provider = (DelegateProvider<T>) delegateProvider;
        Preconditions.checkState(provider.delegate == null);
        provider.delegate = Preconditions.checkNotNull(delegate);
    }
}
