/*
 * Each get wraps the context from its source in a new ContextHolder, so no two callers share a
 * holder.
 */
package app.ads2;

import android.content.Context;

public final class ContextProvider2 implements Provider4 {
    public final Provider4<Context> contextSource;

    public ContextProvider2(Provider4<Context> valueSource) {
        this.contextSource = valueSource;
    }

    @Override
    public final Object get() {
        Context context = this.contextSource.get();
        return new ContextHolder(context);
    }
}
