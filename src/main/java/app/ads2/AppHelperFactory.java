/*
 * Supplies RtbAdapter instances; each get() builds a new one from whatever the context and
 * NativeBridge providers return at that moment, not at construction time.
 */
package app.ads2;

import android.content.Context;

public final class AppHelperFactory implements Provider3 {
    public final Provider4<Context> contextProvider;
    public final Provider4<NativeBridge> helperProvider;

    public AppHelperFactory(Provider4<Context> contextProvider2, Provider4<NativeBridge> provider) {
        this.contextProvider = contextProvider2;
        this.helperProvider = provider;
    }

    @Override
    public final Object get() {
        return new RtbAdapter(this.contextProvider.get(), this.helperProvider.get());
    }
}
