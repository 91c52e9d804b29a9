package app.ads2;

import android.view.View;

import app.ads2.Wrapper;

/**
 * Every call converts any Throwable from the delegate, including runtime errors, into
 * WrappedException, so callers handle one checked type.
 */
public final class RemoteProxy {

    public final ViewDelegate delegate;

    public RemoteProxy(ViewDelegate delegate) {
        this.delegate = delegate;
    }

    public final View getView() throws WrappedException {
        try {
            // A result that is not a View fails the cast, which is also reported as
            // WrappedException.
            return (View) Wrapper.unwrap(this.delegate.getView());
        } catch (Throwable e) {
            throw new WrappedException(e);
        }
    }

    public final void setVisible(boolean isVisible) throws WrappedException {
        try {
            this.delegate.setVisible(isVisible);
        } catch (Throwable e) {
            throw new WrappedException(e);
        }
    }

    public final Version getRenderer() throws WrappedException {
        try {
            return this.delegate.getRenderer();
        } catch (Throwable e) {
            throw new WrappedException(e);
        }
    }

    public final Version getPresenter() throws WrappedException {
        try {
            return this.delegate.getPresenter();
        } catch (Throwable e) {
            throw new WrappedException(e);
        }
    }

}
