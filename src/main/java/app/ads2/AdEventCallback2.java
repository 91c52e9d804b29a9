/*
 * Routes rewarded-ad callbacks to the collaborators given at construction. A load notifies
 * tracking listeners, and a click or an expand notifies rewarded-video listeners. A reward request
 * is recorded in the signal sink, and a resume resets that sink. A close or a pause goes to the
 * lifecycle dispatcher. Impression, start, failure, error and data callbacks have empty bodies.
 */
package app.ads2;

import android.os.Bundle;
import android.os.RemoteException;

import app.ads2.ObjectWrapper;
import ad.overlay.OverlayCloseReason;

public final class AdEventCallback2 extends RewardedVideoListenerStub {
   public final AdSignalSink adSignalSink;
   public final LifecycleDispatcher session;
   public final RewardTracker rewardTracker;
   public final EventRouter eventRouter;

   public AdEventCallback2(LifecycleDispatcher session, RewardTracker rewardTracker, EventRouter eventRouter, AdSignalSink adSignalSink) {
      this.session = session;
      this.rewardTracker = rewardTracker;
      this.eventRouter = eventRouter;
      this.adSignalSink = adSignalSink;
   }

   @Override
   public final void onAdLoaded(ObjectWrapper wrapper) {
      // RewardTracker is assigned to a ListenerNotifier here, so it shares the notifier's fan-out
      // to every registered listener.
      ListenerNotifier tracker = this.rewardTracker;
      if (tracker != null) {
         tracker.notifyListeners((ThrowingListener<AdTrackingListener>) AdTrackingListener::onAdTracked);
      } else {
         // Throwing null raises a NullPointerException, so a missing tracker fails the callback
         // instead of skipping it.
         throw null;
      }
   }

   @Override
   public final void onAdClicked(ObjectWrapper wrapper) {
      ListenerNotifier router = this.eventRouter;
      if (router != null) {
         router.notifyListeners((ThrowingListener<RewardedVideoListener>) RewardedVideoListener::onRewardedVideoClicked);
      } else {
         throw null;
      }
   }

   @Override
   public final void onAdImpression(ObjectWrapper wrapper) {
   }

   @Override
   public final void onAdExpanded(ObjectWrapper wrapper) throws RemoteException {
      ListenerNotifier router = this.eventRouter;
      if (router != null) {
         // An expansion is reported to listeners as a completed rewarded video, not as a separate
         // event.
         router.notifyListeners((ThrowingListener<RewardedVideoListener>) RewardedVideoListener::onRewardedVideoCompleted);
      } else {
         throw null;
      }
   }

   @Override
   public final void onAdStarted(ObjectWrapper wrapper) {
   }

   @Override
   public final void onAdRequest(ObjectWrapper wrapper, RewardItemParcel reward) {
      // The reward parcel is handed to the sink as received, with no checks here.
      this.adSignalSink.record(reward);
   }

   @Override
   public final void onAdFailed(ObjectWrapper wrapper, int code) {
   }

   @Override
   public final void onAdClosed(ObjectWrapper wrapper) {
      this.session.notifyClosed();
   }

   @Override
   public final void onAdError(ObjectWrapper wrapper, int code) {
   }

   @Override
   public final void onAdData(Bundle data) {
   }

   @Override
   public final void onAdPaused(ObjectWrapper wrapper) {
      // A pause does not close the session; it only sets OTHER as the reason that a later close
      // will carry.
      this.session.setCloseReason(OverlayCloseReason.OTHER);
   }

   @Override
   public final void onAdResumed(ObjectWrapper wrapper) {
      this.adSignalSink.reset();
   }
}
