/*
 * Tracks whether an ad unit is exposed and reports each change through the shared scheduler as a
 * begin or end exposure event; visibility callbacks drive the changes.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;

import app.runtime.ServiceLocator;

public final class AdExposureTracker implements CallbackRegistrar {
  public String adUnitId;
  public final Context context;
  public boolean exposed;
  public final Object lock;

  public AdExposureTracker(Context context, String str) {
    // Falls back to the given context when getApplicationContext returns null.
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    this.adUnitId = str;
    this.exposed = false;
    this.lock = new Object();
  }

    @Override
  public void registerCallback(VisibilityEvent vis) {
    setExposed(vis.visible);
  }

  
  public final void setExposed(boolean allowed) {

    // While the scheduler is disabled, even the stored flag stays unchanged.
    if (!ServiceLocator.INSTANCE.scheduler.isEnabled(this.context)) {
      return;
    }

    synchronized (this.lock) {
      // Repeating the current value sends no duplicate event.
      if (this.exposed == allowed) {
        return;
      }

      this.exposed = allowed;
      // With a null or empty ad unit id the state still changes, but no event is sent.
      if (TextUtils.isEmpty(adUnitId)) {
        return;
      }

      if (this.exposed) {

        ResultHolder4 bh = ServiceLocator.INSTANCE.scheduler;
        Context ctx = this.context;
        String uri = this.adUnitId;

        if(bh.isEnabled(ctx)){

          // Legacy contexts get sendEvent with a callback object; others use dispatch.
          if(ResultHolder4.isLegacy(ctx))
          {
            bh.sendEvent("beginAdUnitExposure", new ListenerCallback(uri));
          }else{
            bh.dispatch(ctx, uri, "beginAdUnitExposure");
          }

        }

      }else {
        ResultHolder4 bh = ServiceLocator.INSTANCE.scheduler;

        if (bh.isEnabled(this.context)) {
          Context ctx = this.context;
          String uri = this.adUnitId;

          if(ResultHolder4.isLegacy(ctx)){

            bh.sendEvent("endAdUnitExposure", new StringMessageSender(uri));
          }else{
            bh.dispatch(ctx, uri, "endAdUnitExposure");
          }

        }
      }
    }
  }
}
