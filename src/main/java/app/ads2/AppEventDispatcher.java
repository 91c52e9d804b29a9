/*
 * Wraps each pair of strings from onAppEvent in an AppEventPayload and hands it to the inherited
 * notifyListeners; the method is synchronized, so dispatches run one at a time.
 */
package app.ads2;

import app.subtitle.callback.StringPairListener;
import java.util.Set;

public final class AppEventDispatcher extends ListenerRegistry<StringPairListener> implements AppEventListener {
    public AppEventDispatcher(Set<Binding<StringPairListener>> set) {
        super(set);
    }

    @Override // app.ads2.AppEventListener
    public final synchronized void onAppEvent(String str, String str2) {
        notifyListeners(new AppEventPayload(str, str2));
    }
}
