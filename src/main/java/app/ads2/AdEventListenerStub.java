package app.ads2;

import android.os.IBinder;

public abstract class AdEventListenerStub {

  public static Object asInterface(IBinder arg0) {
    return null;
  }
}
