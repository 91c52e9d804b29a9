package app.ads2;

import java.util.Set;

public final class UserProvider {
    public final Set<Binding<User>> userBindingSet;

    public UserProvider(Set<Binding<User>> userBindingSet) {
        this.userBindingSet = userBindingSet;
    }
}
