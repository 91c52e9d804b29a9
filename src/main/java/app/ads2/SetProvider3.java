/*
 * Each get builds a new ListenerDispatcher from the listener bindings and the ad configuration its
 * providers supply at that call; nothing is cached.
 */
package app.ads2;

import java.util.Set;

public final class SetProvider3 implements Provider4 {
    public final Provider4<Set<Binding<RemoteDataListener>>> sets;
    public final Provider4<AdConfiguration> dependency;

    public SetProvider3(Provider4<Set<Binding<RemoteDataListener>>> setSource, Provider4<AdConfiguration> configurationSource) {
        this.sets = setSource;
        this.dependency = configurationSource;
    }

    @Override
    public final Object get() {
        return new ListenerDispatcher(this.sets.get(), this.dependency.get());
    }
}
