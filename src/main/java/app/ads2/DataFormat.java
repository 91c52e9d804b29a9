package app.ads2;

import java.util.Set;

/** The component's registry of ad load listeners (SetProviderFactory builds it from the bound set). */
public final class DataFormat extends ListenerRegistry<AdLoadListener> {
    public DataFormat(Set<Binding<AdLoadListener>> set) {
        super(set);
    }
}
