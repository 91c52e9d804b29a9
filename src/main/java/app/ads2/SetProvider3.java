package app.ads2;

import java.util.Set;

public final class SetProvider3 implements Provider2 {
    public final ValueSource<Set<Contribution<RemoteDataListener>>> sets;
    public final ValueSource<AdConfiguration> dependency;

    public SetProvider3(ValueSource<Set<Contribution<RemoteDataListener>>> setSource, ValueSource<AdConfiguration> configurationSource) {
        this.sets = setSource;
        this.dependency = configurationSource;
    }

    @Override
    public final Object get() {
        return new ListenerDispatcher(this.sets.get(), this.dependency.get());
    }
}
