package app.ads2;

public final class PermissionAdapterFactory implements Provider3 {
    public final Provider4<ContextEventDispatcher> presenter;

    public PermissionAdapterFactory(Provider4<ContextEventDispatcher> presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object get() {
        return new PermissionAdapter(presenter.get());
    }
}
