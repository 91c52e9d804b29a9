/*
 * A ViewBinder whose view, size, style and video methods report nothing (null or 0) and whose
 * recycle and bind calls do nothing. Its only work is load(), which wraps runnable in an
 * AtomicReference and a ReferenceRunnable, then submits a RemoteFallbackRunnable built from this
 * presenter and that wrapper to executor.
 */
package app.ads2;

import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class RunnableAdPresenter extends ViewBinder {

    public final IRemoteAdLoadListener adPresenterConfig;
    public final Runnable runnable;
    public final Executor executor;

    public RunnableAdPresenter(SessionData presenterModel, IRemoteAdLoadListener adPresenterConfig, 
        Runnable runnable, Executor executor) {
        super(presenterModel);
        this.adPresenterConfig = adPresenterConfig;
        this.runnable = runnable;
        this.executor = executor;
    }

    @Override
    public final VideoController getModel() {
        return null;
    }

    public final void load() {
        // A new AtomicReference is made on each load() call, so each submitted task holds its own
        // reference to runnable.
        AtomicReference<Runnable> ref = new AtomicReference<>(runnable);
        executor.execute(new RemoteFallbackRunnable(this, new ReferenceRunnable(ref)));
    }

    @Override
    public final void onRecycle() {}

    @Override
    public final int getStyle() {
        return 0;
    }

    @Override
    public final View createView() {
        return null;
    }

    @Override
    public final SizeSpec getTitle() {
        return null;
    }

    @Override
    public final SizeSpec getSubtitle() {
        return null;
    }

    @Override
    public final void bindView(ViewGroup container, AdSizeSpec sizeSpec) {}
}
