/*
 * Wraps the request config in a new FutureHolder on every get and hands it back as an already
 * completed future.
 */
package app.ads2;

public final class FutureProvider implements Deliverable<FutureHolder> {
    public final AdRequestConfig2 provider;

    public FutureProvider(AdRequestConfig2 adRequestConfig2) {
        this.provider = adRequestConfig2;
    }

    @Override
    public final FutureResult<FutureHolder> get() {
        return FutureUtils.immediateFuture(new FutureHolder(this.provider));
    }
}
