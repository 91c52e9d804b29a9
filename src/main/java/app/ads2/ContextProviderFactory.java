/*
 * Provider that builds a new RemoteAdRequestTask on each get call, from the Context its wrapped
 * provider returns at that moment. The static method does the same work and can be called directly
 * with a Context.
 */
package app.ads2;

import android.content.Context;

public final class ContextProviderFactory implements Provider3 {
    public final Provider4<Context> contextProvider;

    public ContextProviderFactory(Provider4<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return provideContextObject(this.contextProvider.get());
    }

    public static RemoteAdRequestTask provideContextObject(Context context) {
        RemoteAdRequestTask provided = new RemoteAdRequestTask(context);
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
