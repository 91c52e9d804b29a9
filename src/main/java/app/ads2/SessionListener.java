/*
 * A session callback guarded by the owner's lock. On success it installs the AppOpenAdShower as
 * the owner's adRequestTimer, links its web view, posts a RemoteAdapter to the listener holder and
 * starts it. On failure it only clears the field.
 */
package app.ads2;

public final class SessionListener implements SessionCallback {
     public final InterstitialAdController owner;

     public SessionListener(InterstitialAdController interstitialAdController) {
          this.owner = interstitialAdController;
     }

     @Override // app.ads2.SessionCallback
     public final void onSuccess(Object obj) {
          AppOpenAdShower appOpenAdShower = (AppOpenAdShower) obj;
          synchronized (this.owner) {
               // The previous object is cancelled before it is replaced, so the owner never keeps
               // two live at once.
               if (this.owner.adRequestTimer != null) {
                    this.owner.adRequestTimer.cancel();
               }
               this.owner.adRequestTimer = appOpenAdShower;
               InterstitialAdController interstitialAdController = this.owner;
               AdWebView adWebView = appOpenAdShower.appOpenAd;
               // A shower without a web view is still posted and started; only the link to the
               // request info is skipped.
               if (adWebView != null) {
                    adWebView.setAdRequestInfo(interstitialAdController);
               }
               this.owner.adListenerHolder.post(new RemoteAdapter(appOpenAdShower, this.owner, this.owner.adListenerHolder));
               appOpenAdShower.start();
          }
     }

     @Override // app.ads2.SessionCallback
     public final void onFailure() {
          synchronized (this.owner) {
               this.owner.adRequestTimer = null;
          }
     }
}
