package app.ads2;

import java.util.Collections;

public final class PermissionBindingFactory implements Provider3 {
    public final Provider4<PermissionAdapter> permissionSource;

    public PermissionBindingFactory(Provider4<PermissionAdapter> permissionSource) {
        this.permissionSource = permissionSource;
    }

    @Override
    public final Object get() {
        return Collections.singleton(new Binding<>(permissionSource.get(), Executors2.executor));
    }
}
