/*
 * Creates a fresh SharedBundleProvider on each get, using the context and tag its two providers
 * return at that call.
 */
package app.ads2;

import android.content.Context;

public final class ContextBoundFactory2 implements Provider3 {
    public final Provider4<Context> contextProvider;
    public final Provider4<String> tagProvider;

    @Override
    public final Object get() {
        Context c = contextProvider.get();
        String t = tagProvider.get();
        return new SharedBundleProvider(c, t);
    }

    public ContextBoundFactory2(Provider4<Context> c, Provider4<String> t) {
        contextProvider = c;
        tagProvider = t;
    }
}
