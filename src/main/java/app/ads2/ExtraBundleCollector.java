/*
 * Accumulates the extras from each received bundle into one Bundle and notifies registered
 * components by calling onInitialize after each merge.
 */
package app.ads2;

import android.os.Bundle;

import java.util.Set;

import app.analytics.BaseComponent;

public final class ExtraBundleCollector extends ListenerRegistry<BaseComponent> implements BundleListener {
    public Bundle extras;

    public ExtraBundleCollector(Set<Binding<BaseComponent>> set) {
        super(set);
        extras = new Bundle();
    }

    @Override
    public final synchronized void onBundleReceived(String key, Bundle bundle) {
        // Later bundles overwrite earlier values for the same key.
        extras.putAll(bundle);
        notifyListeners(BaseComponent::onInitialize);
    }

    public final synchronized Bundle snapshotExtras() {
        return new Bundle(extras);
    }
}
