package app.ads2;

import java.util.Set;

public final class HeaderListenerSetFactory implements Provider3 {
    public final Provider4<Set<Binding<HeaderListener>>> headerListenerSet;

    public HeaderListenerSetFactory(Provider4<Set<Binding<HeaderListener>>> headerListenerSet) {
        this.headerListenerSet = headerListenerSet;
    }

    @Override
    public final Object get() {
        return new HeaderListenerSet(headerListenerSet.get());
    }
}
