package app.ads2;

import java.util.Set;

public final class HeaderListenerSet extends ListenerRegistry<HeaderListener> {
    public HeaderListenerSet(Set<Binding<HeaderListener>> headerListenerSet) {
        super(headerListenerSet);
    }
}
