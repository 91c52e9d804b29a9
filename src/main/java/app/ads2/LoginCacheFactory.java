package app.ads2;

import java.util.Set;

public final class LoginCacheFactory implements Provider3 {
    public final Provider4<Set<Binding<Login>>> loginBindingSet;

    public LoginCacheFactory(Provider4<Set<Binding<Login>>> loginBindingSet) {
        this.loginBindingSet = loginBindingSet;
    }

    @Override
    public final Object get() {
        return new LoginCache(loginBindingSet.get());
    }
}
