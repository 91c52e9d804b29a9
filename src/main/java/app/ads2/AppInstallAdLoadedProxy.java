package app.ads2;

import android.os.IBinder;

public class AppInstallAdLoadedProxy {
  public final IBinder binder;

  public AppInstallAdLoadedProxy(IBinder binder) {
    this.binder = binder;
  }
}
