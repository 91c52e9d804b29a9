package app.ads2;

import ad.overlay.OverlayCallbacks;
import ad.overlay.OverlayCloseReason;

// Forwarding OverlayCallbacks implementation that delegates overlay event
// notifications to a LifecycleDispatcher and notifies the SubscriberSet
// listeners when the overlay is shown or a close is requested.
@SuppressWarnings("unchecked")
public final class LifecycleForwarder implements OverlayCallbacks
{
    public final LifecycleDispatcher dispatcher;   // always delegated to
    public final SubscriberSet delegate;           // listeners notified on show/close

    public LifecycleForwarder(LifecycleDispatcher dispatcher, SubscriberSet delegate)
    {
        this.dispatcher = dispatcher;
        this.delegate   = delegate;
    }

    @Override
    public final void onOverlayShown()
    {
        // The dispatcher runs first; subscribers are told only after it returns, and not at all if
        // it throws.
        dispatcher.onOverlayShown();
        delegate.notifyListeners((ThrowingListener<SessionCallback2>) SessionCallback2::onBegin);
    }

    @Override
    public final void onCloseRequested(OverlayCloseReason closeReason)
    {
        dispatcher.onCloseRequested(closeReason);
        // Subscribers get onEnd when the close is requested, not when onOverlayHidden arrives.
        delegate.notifyListeners((ThrowingListener<SessionCallback2>) SessionCallback2::onEnd);
    }

    @Override
    public final void onOverlayHidden()
    {
        // Hide, pause and resume reach only the dispatcher; subscribers hear nothing of them.
        dispatcher.onOverlayHidden();
    }

    @Override
    public final void onPause()
    {
        dispatcher.onPause();
    }

    @Override
    public final void onResume()
    {
        dispatcher.onResume();
    }
}
