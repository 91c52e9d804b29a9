package app.ads2;

import android.view.View;

import app.ads2.Wrapper;

/**
 * Every call converts any Throwable from the delegate, including runtime errors, into
 * InitializationException, so callers handle one checked type.
 */
public final class RemoteProxy {

    public final ViewDelegate delegate;

    public RemoteProxy(ViewDelegate delegate) {
        this.delegate = delegate;
    }

    public final View getView() throws InitializationException {
        try {
            // A result that is not a View fails the cast, which is also reported as
            // InitializationException.
            return (View) Wrapper.unwrap(this.delegate.getView());
        } catch (Throwable e) {
            throw new InitializationException(e);
        }
    }

    public final void setVisible(boolean isVisible) throws InitializationException {
        try {
            this.delegate.setVisible(isVisible);
        } catch (Throwable e) {
            throw new InitializationException(e);
        }
    }

    public final Version getRenderer() throws InitializationException {
        try {
            return this.delegate.getRenderer();
        } catch (Throwable e) {
            throw new InitializationException(e);
        }
    }

    public final Version getPresenter() throws InitializationException {
        try {
            return this.delegate.getPresenter();
        } catch (Throwable e) {
            throw new InitializationException(e);
        }
    }

}
