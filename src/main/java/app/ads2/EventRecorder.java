/*
 * Handles an event by turning the event's client info message into a builder, storing this
 * recorder's request config on it, and putting the builder back on the event.
 */
package app.ads2;

public final class EventRecorder implements EventHandler {
    public final AdRequestConfig config;

    public EventRecorder(AdRequestConfig adRequestConfig) {
        this.config = adRequestConfig;
    }

    @Override
    public final void onEvent(Callbacks.Event event) {
        AdRequestConfig config = this.config;
        ProtoMessage clientInfo = ((Callbacks) event.instance).clientInfo;
        // When the event has no client info, the default instance is used, so the builder is never
        // built from null.
        ClientInfoProto.Builder builder = (ClientInfoProto.Builder) (clientInfo == null ? ClientInfoProto.DEFAULT_INSTANCE : clientInfo).toBuilder();
        // A built builder must copy its message before it can be changed.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ClientInfoProto.setConfig(builder.instance, config);
        event.setBuilder(builder);
    }
}
