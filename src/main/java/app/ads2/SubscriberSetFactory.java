package app.ads2;

import java.util.Set;

public final class SubscriberSetFactory implements Provider3 {
    public final Provider4<Set<Binding<PermissionListener>>> permissionBindingSet;

    public SubscriberSetFactory(Provider4<Set<Binding<PermissionListener>>> permissionBindingSet) {
        this.permissionBindingSet = permissionBindingSet;
    }

    @Override
    public final Object get() {
        // SubscriberSet's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("SubscriberSet is not built from these bindings");
    }
}
