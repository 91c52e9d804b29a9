/*
 * Holds remote and local callbacks in atomic references and dispatches listener, overlay and
 * lifecycle events to them. Holders can be chained through parent. Each event first walks to the
 * last holder in that chain and then uses only that holder's references, so a child forwards
 * everything to its root. A RemoteException from the ad request callback is logged, not thrown.
 */
package app.ads2;

import android.os.RemoteException;

import ad.overlay.OverlayCallbacks;
import ad.overlay.OverlayCloseReason;
import app.ads2.Preconditions.AdLogger;

import java.util.concurrent.atomic.AtomicReference;

public final class RemoteCallbackHolder2 implements Listener2, ActionListener, OverlayCallbacks, Lifecycle {

    public final SignalHolder signalHolder;
    public final AtomicReference<IAdRequestCallback> adCallbackRef = new AtomicReference<>();

    public final AtomicReference<SessionService> sessionRef = new AtomicReference<>();

    public final AtomicReference<AdRemoteInterface> remoteRef = new AtomicReference<>();

    public final AtomicReference<ActionListener> actionRef = new AtomicReference<>();

    public final AtomicReference<OverlayCallbacks> overlayRef = new AtomicReference<>();

    /**
     * Null marks this holder as the root. setParent changes it.
     */
    public RemoteCallbackHolder2 parent = null;


    public RemoteCallbackHolder2(SignalHolder signalHolder) {
        this.signalHolder = signalHolder;
    }

    @Override
    public final void setParent(Lifecycle parent) {
        // The cast throws ClassCastException if the given Lifecycle is a different type.
        this.parent = (RemoteCallbackHolder2) parent;
    }

    // Follows the parent links up to the last holder in the chain.
    private RemoteCallbackHolder2 getRoot() {
        RemoteCallbackHolder2 c = this;
        // The chain is expected to have no cycle; with a cycle this loop would never end.
        while (c.parent != null) {
            c = c.parent;
        }
        return c;
    }

    public final void notifyAdLoaded(IRemoteAdService adService) {
        // The root's callback is read once here, so a value set after this read is not used by
        // this call.
        IAdRequestCallback callback = getRoot().adCallbackRef.get();
        if (callback != null) {
            try {
                callback.onAdLoaded(adService);
            } catch (RemoteException se) {
                AdLogger.logError("#007 Could not call remote method.", se);
            }
        }
    }

    public final void destroy() {
        RemoteCallbackHolder2 d = getRoot();
        // The root's pending signal task, if any, is cancelled first. Then the session and the
        // remote interface are notified, in that order.
        Holder3 signal = d.signalHolder.holder;
        if (signal != null) {
            signal.task.cancel();
        }
        AdLogger.ifPresent(d.sessionRef, SessionService::disconnect);
        AdLogger.ifPresent(d.remoteRef, AdRemoteInterface::onAdClicked);
    }

    @Override
    public final void onEvent(AdError2 event) {
        RemoteCallbackHolder2 d = getRoot();
        IAdRequestCallback callback = d.adCallbackRef.get();
        if (callback != null) {
            try {
                callback.onComplete(event);
            } catch (RemoteException se) {
                AdLogger.logError("#007 Could not call remote method.", se);
            }
        }
        // The callback is read again rather than reused, so one swapped in during onComplete is
        // the one that gets onError. Each call has its own try, so a failure in the first does not
        // skip the second.
        callback = d.adCallbackRef.get();
        if (callback != null) {
            try {
                callback.onError(event.code);
            } catch (RemoteException se) {
                AdLogger.logError("#007 Could not call remote method.", se);
            }
        }
    }

    @Override
    public final void onAction() {
        RemoteCallbackHolder2 d = getRoot();
        AdLogger.ifPresent(d.actionRef, ActionListener::onAction);
    }

    @Override
    public final void onOverlayShown() {
        RemoteCallbackHolder2 d = getRoot();
        AdLogger.ifPresent(d.overlayRef, OverlayCallbacks::onOverlayShown);
        AdLogger.ifPresent(d.remoteRef, AdRemoteInterface::onAdClosed);
    }

    @Override
    public final void onOverlayHidden() {
        RemoteCallbackHolder2 d = getRoot();
        AdLogger.ifPresent(d.overlayRef, OverlayCallbacks::onOverlayHidden);
    }

    /**
     * Resume and pause have no effect on this holder.
     */
    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onCloseRequested(OverlayCloseReason reason) {
        RemoteCallbackHolder2 d = getRoot();
        // The lambda captures reason and passes it on unchanged to the root's overlay callbacks.
        AdLogger.ifPresent(d.overlayRef, ov -> ov.onCloseRequested(reason));
    }
}
