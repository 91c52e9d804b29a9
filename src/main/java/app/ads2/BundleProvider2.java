/*
 * Supplies a BundleHolder asynchronously. Each get call submits a fresh NativeAdCallable, built
 * over this provider, to the stored executor and returns that task's future.
 */
package app.ads2;

import android.os.Bundle;

public final class BundleProvider2 implements Deliverable<BundleHolder> {
    public final ListeningExecutor scheduler;
    public final Bundle bundle;

    public BundleProvider2(ListeningExecutor listeningExecutor, Bundle bundle) {
        this.scheduler = listeningExecutor;
        this.bundle = bundle;
    }

    @Override
    public final ExecutableFuture<BundleHolder> get() {
        return scheduler.submitCallable(new NativeAdCallable(this));
    }
}
