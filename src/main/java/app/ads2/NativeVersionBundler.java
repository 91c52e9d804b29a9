/*
 * Shared stateless signal that puts native_version = 0 into each bundle it receives.
 */
package app.ads2;

import android.os.Bundle;

public final class NativeVersionBundler implements BundleSignal {
    public static final BundleSignal INSTANCE = new NativeVersionBundler();

    @Override
    public final void accept(Bundle bundle) {
        ((Bundle) bundle).putInt("native_version", 0);
    }
}
