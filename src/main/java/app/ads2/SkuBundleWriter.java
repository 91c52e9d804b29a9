/*
 * Sink that writes the app's package name, taken from the shared provider's context, into a Bundle
 * under the key rewarded_sku_package. The accepted object must be a Bundle.
 */
package app.ads2;

import android.os.Bundle;

public final class SkuBundleWriter implements Sink {
    public final SharedBundleProvider sharedBundleProvider;

    @Override
    public final void accept(Object object) {
        ((Bundle) object).putString("rewarded_sku_package", this.sharedBundleProvider.context.getPackageName());
    }

    public SkuBundleWriter(SharedBundleProvider sharedBundleProvider) {
        this.sharedBundleProvider = sharedBundleProvider;
    }
}
