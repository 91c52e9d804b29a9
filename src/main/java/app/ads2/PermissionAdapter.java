package app.ads2;

public final class PermissionAdapter {
    public final ContextEventDispatcher presenter;

    public PermissionAdapter(ContextEventDispatcher presenter) {
        this.presenter = presenter;
    }
}
