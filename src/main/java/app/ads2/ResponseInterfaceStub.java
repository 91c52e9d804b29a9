package app.ads2;

import android.os.IBinder;

public abstract class ResponseInterfaceStub {

  public static ResponseInterface asInterface(IBinder arg0) {
    return null;
  }
}
