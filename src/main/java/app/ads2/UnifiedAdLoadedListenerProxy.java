package app.ads2;

import android.os.IBinder;

public class UnifiedAdLoadedListenerProxy {
  public final IBinder iBinder;

  public UnifiedAdLoadedListenerProxy(IBinder iBinder) {
    this.iBinder = iBinder;
  }
}
