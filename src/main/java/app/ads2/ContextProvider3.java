/*
 * Factory that builds a new AqEventListener on each get(), reading the context and the
 * ResultHolder4 from their providers at that moment, so no instance is cached between calls.
 */
package app.ads2;

import android.content.Context;

public final class ContextProvider3 implements Provider3 {
    public final Provider4<Context> contextProvider;
    public final Provider4<ResultHolder4> helperProvider;

    public ContextProvider3(Provider4<Context> provider, Provider4<ResultHolder4> provider2) {
        this.contextProvider = provider;
        this.helperProvider = provider2;
    }

    @Override
    public final Object get() {
        return new AqEventListener(this.contextProvider.get(), this.helperProvider.get());
    }
}
