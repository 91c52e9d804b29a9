/*
 * Supplies a new no-op callback as the PolicyListener after checking the component's settings.
 */
package app.ads2;

public final class PolicyListenerProvider implements Provider3 {
    public final ConfigHolder7 component;

    public PolicyListenerProvider(ConfigHolder7 component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // When settings is null, throw null raises a NullPointerException instead of returning a
        // listener.
        if ((ModuleRef) this.component.settings == null) {
            throw null;
        }
        NoOpCallback callback = new NoOpCallback();
        Preconditions.AdLogger.checkNotNull(callback, "Cannot return null from a non-@Nullable @Provides method");
        return (PolicyListener) callback;
    }
}
