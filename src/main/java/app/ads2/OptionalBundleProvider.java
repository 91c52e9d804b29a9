/*
 * Keeps only whether a source was given; get returns a completed future of the shared empty
 * callback, or of null when there was no source.
 */
package app.ads2;

import android.os.Bundle;

public final class OptionalBundleProvider implements Deliverable<JsonCallback<Bundle>> {
    public final boolean present;

    public OptionalBundleProvider(OptionalSource source) {
        this.present = source != null;
    }

    @Override
    public final FutureResult<JsonCallback<Bundle>> get() {
        return FutureUtils.immediateFuture(!this.present ? null : EmptyBundleCallback.INSTANCE);
    }
}
