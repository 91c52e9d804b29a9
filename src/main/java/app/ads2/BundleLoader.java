package app.ads2;

import android.content.Context;
import android.os.Bundle;

/**
 * Contract for loading a Bundle for a given Android context, returned as an ExecutableFuture.
 */
public interface BundleLoader {
    ExecutableFuture<Bundle> loadBundle(Context context);
}
