package app.ads2;

import android.os.Bundle;

/** Receives the extra bundles (keyed by source) that an ad hands back, e.g. its metadata. */
public interface BundleListener {
    void onBundleReceived(String key, Bundle bundle);
}
