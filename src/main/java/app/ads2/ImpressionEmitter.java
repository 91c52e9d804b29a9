/*
 * Passes the given set of ImpressionListener bindings to ListenerRegistry and adds nothing else.
 */
package app.ads2;

import java.util.Set;

public final class ImpressionEmitter extends ListenerRegistry<ImpressionListener> {
    public ImpressionEmitter(Set<Binding<ImpressionListener>> impressionListeners) {
        super(impressionListeners);
    }
}
