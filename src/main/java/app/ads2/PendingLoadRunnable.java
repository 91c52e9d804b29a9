/*
 * Asks the media period's callback to continue loading, and does nothing once the period is
 * prepared.
 */
package app.ads2;

public final class PendingLoadRunnable implements Runnable {
    public final ExtractorBackedMediaPeriod loadTask;

    @Override
    public void run() {
        if (!loadTask.prepared) {
            loadTask.callback.onContinueLoadingRequested(loadTask);
        }
    }

    public PendingLoadRunnable(ExtractorBackedMediaPeriod loadTask) {
        this.loadTask = loadTask;
    }
}
