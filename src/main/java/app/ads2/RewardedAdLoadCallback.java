/*
 * Handles the outcome of a rewarded-ad load, forwarding failures and successes to the loader's
 * listeners and to a SessionCallback. Both paths hold the loader's monitor while they notify.
 * Extra tasks are queued on the loader's stateHolder only when the rewardedCallbacksEnabled flag
 * is on, and the flag is read again at each check.
 */
package app.ads2;

public final class RewardedAdLoadCallback implements ResultCallback {
    public final RewardedAdLoader loader;
    public final SessionCallback responseHandler;
    public final RequestState stateHolder;

    public RewardedAdLoadCallback(RewardedAdLoader loader, SessionCallback responseHandler, RequestState stateHolder) {
        this.loader = loader;
        this.responseHandler = responseHandler;
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onFailure(Throwable e) {
        AdError2 adError;
        // When the loader has a listener callback, its ad info supplies the request id attached to
        // the error; otherwise the id is null.
        ListenerCallback listenerCallback = this.loader.callbackHolder.getCallback();
        if (listenerCallback == null) {
            adError = Preconditions.AdLogger.toAdError(e, (String) null);
        } else {
            adError = Preconditions.AdLogger.toAdError(e, listenerCallback.getAdInfo().requestId);
        }
        synchronized (this.loader) {
            // With a callback, the failure goes to that callback's listener. Without one, it goes
            // to the loader's adListener and to every observer's onAdFailed.
            if (listenerCallback != null) {
                ((ListenerCallbackImpl) listenerCallback).listenerProvider.get().onAdFailedToLoad(adError);
                FlagValue<Boolean> flag = FlagKeys.rewardedCallbacksEnabled;
                if (AdsConfig.INSTANCE.settings.get(flag).booleanValue()) {
                    this.loader.stateHolder.execute(new FailureNotifyTask(this, adError));
                }
            } else {
                this.loader.adListener.onAdFailedToLoad(adError);
                this.loader.createComponent(this.stateHolder).getAdModule().getEventModule().adListeners.notifyListeners(Observer::onAdFailed);
            }
            // Logging and responseHandler.onFailure run on both branches, after the listeners have
            // been notified.
            Preconditions.AdLogger.logFailure(adError.code, e, "RewardedAdLoader.onFailure");
            this.responseHandler.onFailure();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        LoadedAd loadedAd = (RewardedAd) obj;
        RewardedAdLoader lock = this.loader;
        synchronized (lock) {
            FlagValue<Boolean> flag = FlagKeys.rewardedCallbacksEnabled;
            if (AdsConfig.INSTANCE.settings.get(flag).booleanValue()) {
                // With the flag on, the loaded ad receives the loader's adListener before
                // responseHandler sees it.
                loadedAd.components.settings.options.adListener = this.loader.adListener;
            }
            this.responseHandler.onSuccess(loadedAd);
            FlagValue<Boolean> flag2 = FlagKeys.rewardedCallbacksEnabled;
            if (AdsConfig.INSTANCE.settings.get(flag2).booleanValue()) {
                this.loader.stateHolder.execute(new SwitchTask2(this));
            }
            // onInitialize runs last, after responseHandler.onSuccess and after any task has been
            // queued.
            this.loader.adListener.onInitialize();
        }
    }
}
