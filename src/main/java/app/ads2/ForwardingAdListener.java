/*
 * Relays ad events to an optional listener. Error and start events also go to a session callback,
 * impressions queue a SaveTask, and failures are logged. Every method is synchronized on this, so
 * setters and callbacks never interleave. Any of the three fields may be null, and each call
 * checks it before use.
 */
package app.ads2;

import android.os.Bundle;
import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

public final class ForwardingAdListener extends RewardedVideoListenerStub implements AdEventListener2 {
    @GuardedBy("this")
    public AdLoadCompleter sessionCallback;

    @GuardedBy("this")
    public AdCallbacks listener;

    @GuardedBy("this")
    public AdComponents2 adapterHolder;

    /**
     * The SaveTask is only submitted while the lock is held; it runs later on the container's
     * executor. It captures the holder's config, request info and render request as they are at
     * submission time.
     */
    @Override
    public final synchronized void onAdImpression(ObjectWrapper objectWrapper) throws RemoteException {
        if (this.listener != null) {
            this.listener.onAdImpression(objectWrapper);
        }
        if (this.adapterHolder != null) {
            AdComponents2 adapterHolder2 = this.adapterHolder;
            adapterHolder2.adContainer.executor.execute(new SaveTask(adapterHolder2, adapterHolder2.adUnitConfig, adapterHolder2.requestInfo, adapterHolder2.renderRequest));
        }
    }

    /**
     * The listener gets the error code, while the log line shows only the request data.
     * String.valueOf turns null data into the text "null", so the message is never just the bare
     * prefix in that case.
     */
    @Override
    public final synchronized void onAdFailed(ObjectWrapper objectWrapper, int i) throws RemoteException {
        if (this.listener != null) {
            this.listener.onAdFailed(objectWrapper, i);
        }
        if (this.adapterHolder != null) {
            String valueOf = String.valueOf(this.adapterHolder.renderRequest.requestData);
            Preconditions.AdLogger.error(valueOf.length() != 0 ? "Fail to initialize adapter ".concat(valueOf) : new String("Fail to initialize adapter "));
        }
    }

    @Override
    public final synchronized void onAdLoaded(ObjectWrapper objectWrapper) throws RemoteException {
        if (this.listener != null) {
            this.listener.onAdLoaded(objectWrapper);
        }
    }

    @Override
    public final synchronized void onAdClicked(ObjectWrapper objectWrapper) throws RemoteException {
        if (this.listener != null) {
            this.listener.onAdClicked(objectWrapper);
        }
    }

    @Override
    public final synchronized void onAdRequest(ObjectWrapper objectWrapper, RewardItemParcel rewardItemParcel) throws RemoteException {
        if (this.listener != null) {
            this.listener.onAdRequest(objectWrapper, rewardItemParcel);
        }
    }

    /**
     * Stores the session callback for later start or error events, replacing any earlier one.
     * Passing null disables those notifications.
     */
    @Override
    public final synchronized void onEvent(AdLoadCompleter sessionCallback) {
        this.sessionCallback = sessionCallback;
    }

    public final synchronized void setListener(AdCallbacks listener) {
        this.listener = listener;
    }

    public final synchronized void setAdapterHolder(AdComponents2 adComponents2) {
        this.adapterHolder = adComponents2;
    }

    @Override
    public final synchronized void onAdExpanded(ObjectWrapper objectWrapper) throws RemoteException {
        if (this.listener != null) {
            this.listener.onAdExpanded(objectWrapper);
        }
    }

    @Override
    public final synchronized void onAdClosed(ObjectWrapper objectWrapper) throws RemoteException {
        if (this.listener != null) {
            this.listener.onAdClosed(objectWrapper);
        }
    }

    /**
     * The listener is told first. If it throws RemoteException, the session callback is never
     * failed with the code.
     */
    @Override
    public final synchronized void onAdError(ObjectWrapper objectWrapper, int i) throws RemoteException {
        if (this.listener != null) {
            this.listener.onAdError(objectWrapper, i);
        }
        if (this.sessionCallback != null) {
            this.sessionCallback.failWithCode(i);
        }
    }

    /**
     * The session callback is completed only after the listener returns normally; a
     * RemoteException from the listener skips completion.
     */
    @Override
    public final synchronized void onAdStarted(ObjectWrapper objectWrapper) throws RemoteException {
        if (this.listener != null) {
            this.listener.onAdStarted(objectWrapper);
        }
        if (this.sessionCallback != null) {
            this.sessionCallback.complete();
        }
    }

    @Override
    public final synchronized void onAdData(Bundle bundle) throws RemoteException {
        if (this.listener != null) {
            this.listener.onAdData(bundle);
        }
    }

    @Override
    public final synchronized void onAdPaused(ObjectWrapper objectWrapper) throws RemoteException {
        if (this.listener != null) {
            this.listener.onAdPaused(objectWrapper);
        }
    }

    @Override
    public final synchronized void onAdResumed(ObjectWrapper objectWrapper) throws RemoteException {
        if (this.listener != null) {
            this.listener.onAdResumed(objectWrapper);
        }
    }
}
