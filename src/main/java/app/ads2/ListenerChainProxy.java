/*
 * Fans ad lifecycle callbacks out to whichever listeners are set on a chain of proxies. Each event
 * walks parent links up to the root and uses the root's AtomicReference slots, so listeners stored
 * on a child proxy get no calls once it has a parent. onEvent makes its remote calls inline and
 * logs each RemoteException before carrying on. The other events pass a slot and a call to
 * AdLogger.applyIfSet. onAdClosed also notifies the configuration's signal source before the
 * listeners.
 */
package app.ads2;

import android.os.RemoteException;

import app.analytics.BaseComponent;
import app.ads2.Preconditions.AdLogger;

import java.util.concurrent.atomic.AtomicReference;

// Events are delivered to the listeners of the root of the parent chain.
public final class ListenerChainProxy extends BaseComponent implements AdLoadListener, Listener2, ResultItem, Toggler, AdEventHandler, ParentListener {
    /**
     * Each slot is an AtomicReference so it can be set and read from different threads; an empty
     * slot means that listener gets no call.
     */
    public final AtomicReference<RemoteCallback2> interstitialListener = new AtomicReference<>();
    public final AtomicReference<AdListener> adListener = new AtomicReference<>();
    public final AtomicReference<NativeListener> nativeListener = new AtomicReference<>();
    public final AtomicReference<RewardedVideoListener> rewardedListener = new AtomicReference<>();
    public final AtomicReference<BaseComponent> parentListener = new AtomicReference<>();
    public final AtomicReference<AdCallbackListener> videoListener = new AtomicReference<>();
    public final AtomicReference<IConsentListener> consentListener = new AtomicReference<>();
    /**
     * Null marks this proxy as the root of the chain.
     */
    public ListenerChainProxy parent = null;
    public final SignalHolder adConfiguration;

    public ListenerChainProxy(SignalHolder signalHolder) {
        this.adConfiguration = signalHolder;
    }

    @Override
    public final void setParent(ParentListener listener) {
        // The cast fails with ClassCastException for any ParentListener that is not a
        // ListenerChainProxy; passing null makes this proxy a root again.
        this.parent = (ListenerChainProxy) listener;
    }

    @Override
    public final void onAdFailedToShow(AdError2 closeCode) {
        ListenerChainProxy root = this;
        while (root.parent != null) {
            root = root.parent;
        }
        // Both failure delegates go to the same adListener, RemoteDelegate first and then
        // AdFailureDelegate.
        AdLogger.applyIfSet(root.adListener, new RemoteDelegate(closeCode));
        AdLogger.applyIfSet(root.adListener, new AdFailureDelegate(closeCode));
    }

    @Override
    public final void onAdOpened() {
        ListenerChainProxy root = this;
        while (root.parent != null) {
            root = root.parent;
        }
        AdLogger.applyIfSet(root.adListener, AdListener::onAdOpened);
        AdLogger.applyIfSet(root.rewardedListener, RewardedVideoListener::onAdOpened);
    }

    @Override
    public final void onEvent(AdError2 code) {
        ListenerChainProxy root = this;
        while (root.parent != null) {
            root = root.parent;
        }
        // The numeric code is taken once and passed to onCode and onError, while setCallback
        // receives the whole error object.
        int i = code.code;
        RemoteCallback2 callback = root.interstitialListener.get();
        if (callback != null) {
            try {
                callback.setCallback(code);
            } catch (RemoteException e) {
                AdLogger.logError("#007 Could not call remote method.", e);
            }
        }
        // The slot is read again instead of reusing callback, so a listener swapped in between the
        // two calls receives the second one.
        RemoteCallback2 callback2 = root.interstitialListener.get();
        if (callback2 != null) {
            try {
                callback2.onCode(i);
            } catch (RemoteException e2) {
                AdLogger.logError("#007 Could not call remote method.", e2);
            }
        }
        // Each remote call has its own try, so a RemoteException from one is logged and the
        // remaining calls still run.
        RewardedVideoListener rewardedVideoListener = root.rewardedListener.get();
        if (rewardedVideoListener != null) {
            try {
                rewardedVideoListener.onError(i);
            } catch (RemoteException e3) {
                AdLogger.logError("#007 Could not call remote method.", e3);
            }
        }
    }

    @Override
    public final void onAppEvent(TypedAdInfo adInfo, String str, String str2) {
        ListenerChainProxy root = this;
        while (root.parent != null) {
            root = root.parent;
        }
        // The app event reaches all four listener kinds; the ad and rewarded listeners get only
        // the ad info, while the video and native listeners also get both strings.
        AdLogger.applyIfSet(root.adListener, new EventSender(adInfo));
        AdLogger.applyIfSet(root.videoListener, new RemoteEventCall(adInfo, str, str2));
        AdLogger.applyIfSet(root.rewardedListener, new TypeInfoCaller(adInfo));
        AdLogger.applyIfSet(root.nativeListener, new AppEventRelay(adInfo, str, str2));
    }

    @Override
    public final void onVideoEnd(ConsentInfo videoEndInfo) {
        ListenerChainProxy root = this;
        while (root.parent != null) {
            root = root.parent;
        }
        AdLogger.applyIfSet(root.consentListener, new ConsumerWrapper(videoEndInfo));
    }

    @Override
    public final void onAdClosed() {
        ListenerChainProxy root = this;
        while (root.parent != null) {
            root = root.parent;
        }
        // The signal holder may be unset; when it is present, its source is told before the ad and
        // rewarded listeners.
        Holder3 holder = root.adConfiguration.signal;
        if (holder != null) {
            holder.source.notifyClosed();
        }
        AdLogger.applyIfSet(root.adListener, AdListener::onAdClosed);
        AdLogger.applyIfSet(root.rewardedListener, RewardedVideoListener::onAdClosed);
    }

    @Override
    public final void onRewardedVideoStarted() {
        ListenerChainProxy root = this;
        while (root.parent != null) {
            root = root.parent;
        }
        AdLogger.applyIfSet(root.rewardedListener, RewardedVideoListener::onRewardedVideoStarted);
    }

    @Override
    public final void onRewardedVideoCompleted() {
        ListenerChainProxy root = this;
        while (root.parent != null) {
            root = root.parent;
        }
        AdLogger.applyIfSet(root.rewardedListener, RewardedVideoListener::onRewardedVideoCompleted);
    }

    @Override
    public final void onRewardedVideoAdClosed() {
        ListenerChainProxy root = this;
        while (root.parent != null) {
            root = root.parent;
        }
        AdLogger.applyIfSet(root.rewardedListener, RewardedVideoListener::onRewardedVideoAdClosed);
    }

    @Override
    public final void toggle() {
        ListenerChainProxy root = this;
        while (root.parent != null) {
            root = root.parent;
        }
        AdLogger.applyIfSet(root.interstitialListener, RemoteCallback2::onComplete);
        AdLogger.applyIfSet(root.rewardedListener, RewardedVideoListener::onToggle);
    }

    @Override
    public final void onInitialize() {
        // Unlike the other events, this recurses up one parent per call rather than looping, and
        // only the root's parentListener fires.
        if (this.parent != null) {
            this.parent.onInitialize();
        } else {
            AdLogger.applyIfSet(this.parentListener, BaseComponent::onInitialize);
        }
    }
}
