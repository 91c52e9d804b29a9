/*
 * Each get() wraps the Set<String> from setProvider in a new ScopedSet.
 */
package app.ads2;

import java.util.Set;

public final class ScopedSetProvider implements Provider3 {

    public final Provider4<Set<String>> setProvider;

    @Override
    public final Object get() {
        Set<String> scopes = setProvider.get();
        return new ScopedSet(scopes);
    }

    public ScopedSetProvider(Provider4<Set<String>> setProvider) {
        this.setProvider = setProvider;
    }
}
