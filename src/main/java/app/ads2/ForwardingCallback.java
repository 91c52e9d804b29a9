/*
 * Relays adapter listener callbacks, under one lock, to a RemoteCallbacks delegate set through
 * setDelegate. The same notifications can also drive an AdLoadCompleter set through onEvent. Every
 * notify method forwards to the delegate when one is present. Only notifyMessage, notifyCode and
 * notifyUpdate also fail the completer, and only notifySwitched completes it. Either target may be
 * set in any order or left unset, and a callback that arrives while a target is null is dropped
 * for that target, not queued. Every method is synchronized on this, so a setter never interleaves
 * with a forward, and the delegate is called while the lock is held.
 */
package app.ads2;

import android.os.Bundle;
import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

public final class ForwardingCallback extends MediationAdapterListenerStub implements AdEventListener2 {
    /**
     * Completer that learns the load outcome; set only by onEvent, and read by the four notify
     * methods that report failure or completion.
     */
    @GuardedBy("this")
    public AdLoadCompleter secondary;
    /**
     * Receiver for every forwarded notification; replaced or cleared through setDelegate.
     */
    @GuardedBy("this")
    public RemoteCallbacks delegate;

    @Override
    public final synchronized void notifyStarted() throws RemoteException {
        // Skipping on null makes a callback before setDelegate a silent no-op; this same guard
        // repeats in each forwarding method.
        if (this.delegate != null) {
            this.delegate.notifyStarted();
        }
    }

    @Override
    public final synchronized void notifyStopped() throws RemoteException {
        if (this.delegate != null) {
            this.delegate.notifyStopped();
        }
    }

    @Override
    public final synchronized void notifyProgress(int i) throws RemoteException {
        if (this.delegate != null) {
            this.delegate.notifyProgress(i);
        }
    }

    @Override
    public final synchronized void notifyPaused() throws RemoteException {
        if (this.delegate != null) {
            this.delegate.notifyPaused();
        }
    }

    @Override
    public final synchronized void notifyWarning(String str) throws RemoteException {
        if (this.delegate != null) {
            this.delegate.notifyWarning(str);
        }
    }

    @Override
    public final synchronized void notifyResumed() throws RemoteException {
        if (this.delegate != null) {
            this.delegate.notifyResumed();
        }
    }

    @Override
    public final synchronized void notifyReady() throws RemoteException {
        if (this.delegate != null) {
            this.delegate.notifyReady();
        }
    }

    @Override
    public final synchronized void notifyMessage(int i, String str) throws RemoteException {
        // The delegate is told first; if it throws RemoteException, the completer is not failed
        // for this message.
        if (this.delegate != null) {
            this.delegate.notifyMessage(i, str);
        }
        if (this.secondary != null) {
            this.secondary.failWithMessage(i, str);
        }
    }

    @Override
    public final synchronized void notifyPair(String str, String str2) throws RemoteException {
        if (this.delegate != null) {
            this.delegate.notifyPair(str, str2);
        }
    }

    @Override
    public final synchronized void onEvent(AdLoadCompleter adLoadCompleter) {
        // Replaces any earlier completer; passing null stops further failure and completion
        // reports.
        this.secondary = adLoadCompleter;
    }

    @Override
    public final synchronized void notifyBundle(RewardItemParcel rewardItemParcel) throws RemoteException {
        if (this.delegate != null) {
            this.delegate.notifyBundle(rewardItemParcel);
        }
    }

    @Override
    public final synchronized void notifyData(TypedCacheService cacheService) throws RemoteException {
        if (this.delegate != null) {
            this.delegate.notifyData(cacheService);
        }
    }

    /**
     * Passing null detaches the delegate, after which forwarding calls do nothing.
     */
    public final synchronized void setDelegate(RemoteCallbacks callbacks) {
        this.delegate = callbacks;
    }

    @Override
    public final synchronized void notifyEvent(AdEventParcel parcel) throws RemoteException {
        if (this.delegate != null) {
            this.delegate.notifyEvent(parcel);
        }
    }

    @Override
    public final synchronized void notifyResult(ConditionContext softUserConditionContext, String str) throws RemoteException {
        if (this.delegate != null) {
            this.delegate.notifyResult(softUserConditionContext, str);
        }
    }

    @Override
    public final synchronized void notifyItem(AdError2 adError) throws RemoteException {
        if (this.delegate != null) {
            this.delegate.notifyItem(adError);
        }
    }

    @Override
    public final synchronized void notifyCode(int i) throws RemoteException {
        if (this.delegate != null) {
            // Forwarded before failing the completer, so the delegate sees the code even if the
            // completer reacts to it.
            this.delegate.notifyCode(i);
        }
        if (this.secondary != null) {
            this.secondary.failWithCode(i);
        }
    }

    @Override
    public final synchronized void notifyUpdate(AdError2 adError) throws RemoteException {
        if (this.delegate != null) {
            this.delegate.notifyUpdate(adError);
        }
        // Unlike notifyItem, this error also fails the pending load through the completer.
        if (this.secondary != null) {
            this.secondary.failWith(adError);
        }
    }

    @Override
    public final synchronized void notifyImported() throws RemoteException {
        if (this.delegate != null) {
            this.delegate.notifyImported();
        }
    }

    @Override
    public final synchronized void notifyLabel(String str) throws RemoteException {
        if (this.delegate != null) {
            this.delegate.notifyLabel(str);
        }
    }

    @Override
    public final synchronized void notifyExtras(Bundle bundle) throws RemoteException {
        if (this.delegate != null) {
            this.delegate.notifyExtras(bundle);
        }
    }

    @Override
    public final synchronized void notifyQueued() throws RemoteException {
        if (this.delegate != null) {
            this.delegate.notifyQueued();
        }
    }

    @Override
    public final synchronized void notifyStatic() throws RemoteException {
        if (this.delegate != null) {
            this.delegate.notifyStatic();
        }
    }

    @Override
    public final synchronized void notifySwitched() throws RemoteException {
        if (this.delegate != null) {
            this.delegate.notifySwitched();
        }
        // notifySwitched is the only callback here that completes the load rather than failing it.
        if (this.secondary != null) {
            this.secondary.complete();
        }
    }

    @Override
    public final synchronized void notifyVolatile() throws RemoteException {
        if (this.delegate != null) {
            this.delegate.notifyVolatile();
        }
    }

    @Override
    public final synchronized void notifyLoop() throws RemoteException {
        if (this.delegate != null) {
            this.delegate.notifyLoop();
        }
    }
}
