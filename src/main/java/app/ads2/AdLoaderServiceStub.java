package app.ads2;

import android.os.IBinder;

public abstract class AdLoaderServiceStub {

  public static AdLoaderService asInterface(IBinder arg0) {
    return null;
  }
}
