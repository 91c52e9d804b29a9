package app.ads2;

/**
 * Removes its future from SafeBrowsingManager's pending reports when the future completes, on
 * success and on failure alike, so finished reports leave that collection.
 */
public final class RemoveOnCompleteListener implements ResultCallback {

    public final ExecutableFuture future;

    public RemoveOnCompleteListener(ExecutableFuture future) {
        this.future = future;
    }

    @Override
    public final void onSuccess(Object result) {
        SafeBrowsingManager.pendingReports.remove(this.future);
    }

    @Override
    public final void onFailure(Throwable t) {
        SafeBrowsingManager.pendingReports.remove(this.future);
    }
}
