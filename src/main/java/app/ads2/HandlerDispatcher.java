/*
 * Applies each named parameter set in a LinkEvent to the HeaderConsumer registered under that
 * name, skipping names with no handler, then returns the same event in an already-completed
 * future.
 */
package app.ads2;

import java.util.Map;

public final class HandlerDispatcher implements AdResponseTransformer {
    public Map<String, HeaderConsumer> handlers;

    public HandlerDispatcher(Map<String, HeaderConsumer> map) {
        this.handlers = map;
    }

    @Override
    public final ExecutableFuture handle(Object obj) throws Exception {
        LinkEvent event = (LinkEvent) obj;
        // Duplicate names invoke the same handler once per entry, in list order.
        for (NamedParams entry : event.params.items) {
            if (this.handlers.containsKey(entry.name)) {
                this.handlers.get(entry.name).applyHeaders(entry.params);
            }
        }
        return adsupport.FutureUtil.immediateFuture(event);
    }
}
