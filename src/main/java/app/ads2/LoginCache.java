package app.ads2;

import java.util.Set;

public final class LoginCache {
    public final Set<Binding<Login>> loginBindingSet;

    public LoginCache(Set<Binding<Login>> loginBindingSet) {
        this.loginBindingSet = loginBindingSet;
    }
}
