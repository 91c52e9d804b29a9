/*
 * Tracks a view's first click and gates later show and hide events on it. The first onViewClicked
 * sets the clicked flag, fires the viewability checker once and passes the view to the visibility
 * tracker; later clicks return early. Before that first click, onShown and onHidden do nothing.
 * After it, showing tells the click tracker's listeners to dismiss, and hiding fires the
 * visibility notifier and the timer.
 */
package app.ads2;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Notifies the trackers once a view has been recorded, and on later show and hide events.
 */
public final class ImpressionTracker implements app.runtime.ViewCallback {
    public final ClickTracker clickTracker;
    public final SignalListenerSet visibilityTracker;
    public final ListenerSet timer;
    public final ViewVisibilityTracker impressionListener;
    public final ResponseCache viewabilityChecker;
    public AtomicBoolean clickedFlag = new AtomicBoolean(false);


    public ImpressionTracker(ClickTracker clickTracker, SignalListenerSet visibilityTracker,
            ListenerSet timer, ViewVisibilityTracker impressionListener, ResponseCache viewabilityChecker) {
        this.clickTracker = clickTracker;
        this.visibilityTracker = visibilityTracker;
        this.timer = timer;
        this.impressionListener = impressionListener;
        this.viewabilityChecker = viewabilityChecker;
    }

    @Override
    public final void onShown() {
        if (this.clickedFlag.get()) {
            clickTracker.notifyListeners(Teardownable::dismiss);
        }
    }

    @Override
    public final synchronized void onViewClicked(View clickedView) {
        AtomicBoolean clickedFlag = this.clickedFlag;
        // compareAndSet lets only the first click through, even when calls race; the flag stays
        // set, so the checker and trackView never run twice.
        if (!clickedFlag.compareAndSet(false, true)) {
            return;
        }

        viewabilityChecker.notifyOnce();
        impressionListener.trackView(clickedView);
    }

    @Override
    public final void onHidden() {
        if (this.clickedFlag.get()) {
            this.visibilityTracker.notifyOnce();
            this.timer.fireEvent();
        }
    }
}
