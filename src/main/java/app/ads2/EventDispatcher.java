/*
 * Relays both ResultListener2 callbacks to the listeners in its registry, wrapping each incoming
 * event or request in a consumer that notifyListeners applies to them.
 */
package app.ads2;

import java.util.Set;

public final class EventDispatcher extends ListenerRegistry<ResultListener2> implements ResultListener2 {
    public EventDispatcher(Set<Binding<ResultListener2>> set) {
        super(set);
    }

    @Override
    public final void onAdRequest(LinkEvent event) {
        notifyListeners(new SetFieldConsumer(event));
    }

    @Override
    public final void onAdFailed(ParcelableAdRequest request) {
        notifyListeners(new WebEventHandler(request));
    }
}
