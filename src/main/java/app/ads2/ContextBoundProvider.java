/*
 * A provider that, on each get call, builds a new ViewRenderer from the current context and task
 * factory.
 */
package app.ads2;

import android.content.Context;

public final class ContextBoundProvider implements Provider3 {
    public final Provider4<AdTaskFactory> settingsProvider;
    public final Provider4<Context> context;

    public ContextBoundProvider(Provider4<Context> context, Provider4<AdTaskFactory> settingsProvider) {
        this.context = context;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return new ViewRenderer(this.context.get(), this.settingsProvider.get());
    }
}
