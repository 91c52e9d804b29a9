package app.ads2;

import java.util.Set;

public final class TagSetProvider2 implements Provider3 {
    public final Provider4<Set<Binding<Teardownable>>> tagSet;

    public TagSetProvider2(Provider4<Set<Binding<Teardownable>>> tagSet) {
        this.tagSet = tagSet;
    }

    @Override
    public final Object get() {
        return new TagRegistry(tagSet.get());
    }
}
