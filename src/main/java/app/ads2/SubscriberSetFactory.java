package app.ads2;

import java.util.Set;

public final class SubscriberSetFactory implements Provider3 {
    public final Provider4<Set<Binding<PermissionListener>>> permissionBindingSet;

    public SubscriberSetFactory(Provider4<Set<Binding<PermissionListener>>> permissionBindingSet) {
        this.permissionBindingSet = permissionBindingSet;
    }

    @Override
    public final Object get() {
        return new SubscriberSet((Set<Binding<SessionCallback2>>) permissionBindingSet.get());
    }
}
