/*
 * Listener placed between an AdView and a replaceable delegate listener. Result, failure and
 * success first notify the owner's adSizeConfig with the view's video controller and then go to
 * the delegate. Cancel, pause, release and resume go straight to the delegate. All delegate access
 * runs under one lock, so setDelegate and the forwards never interleave.
 */
package app.ads2;

import ads.sdk.AdListener2;
import ads.sdk.AdResult;

public final class DelegatingCallback extends AdListener2 {

    public final AdView owner;
    /**
     * Guards delegate. The delegate's own callback runs while this lock is held, so a delegate
     * that blocks also blocks setDelegate.
     */
    public final Object lock = new Object();
    /**
     * Null until setDelegate is called, and while null every forwarded event is dropped.
     */
    public AdListener2 delegate;

    
public DelegatingCallback(AdView adView) {
    this.owner = adView;
}

    @Override
    public final void onResult(AdResult adResult) {
        final AdView view = owner;
        // The owner's adSizeConfig is notified before the delegate, and failure and success keep
        // the same order.
        view.adSizeConfig.onEvent(view.getVideoController());
        forwardResult(adResult);
    }

    @Override
    public final void onFailure(int i) {
        final AdView view = owner;
        view.adSizeConfig.onEvent(view.getVideoController());
        forwardFailure(i);
    }

    @Override
    public final void onSuccess() {
        final AdView view = owner;
        view.adSizeConfig.onEvent(view.getVideoController());
        forwardSuccess();
    }

    private void forwardSuccess() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onSuccess();
            }
        }
    }

    private void forwardFailure(int i) {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onFailure(i);
            }
        }
    }

    private void forwardCancel() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onCancel();
            }
        }
    }

    private void forwardPause() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onPause();
            }
        }
    }

    private void forwardResult(AdResult adResult) {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onResult(adResult);
            }
        }
    }

    private void forwardRelease() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onRelease();
            }
        }
    }

    /**
     * Accepts null, which detaches the current delegate.
     */
    private final void setDelegateInternal(AdListener2 adListener2) {
        synchronized (lock) {
            delegate = adListener2;
        }
    }

    private void forwardResume() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onResume();
            }
        }
    }

    @Override
    public void onCancel() {
        forwardCancel();
    }

    public final void setDelegate(AdListener2 adListener2) {
        setDelegateInternal(adListener2);
    }

    @Override
    public void onPause() {
        forwardPause();
    }

    @Override
    public void onRelease() {
        forwardRelease();
    }

    @Override
    public void onResume() {
        forwardResume();
    }
}
