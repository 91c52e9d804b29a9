package app.ads2;

import java.util.Set;

public final class UserProviderFactory implements Provider3 {
    public final Provider4<Set<Binding<User>>> userBindingSet;

    public UserProviderFactory(Provider4<Set<Binding<User>>> userBindingSet) {
        this.userBindingSet = userBindingSet;
    }

    @Override
    public final Object get() {
        return new UserProvider(userBindingSet.get());
    }
}
