package app.ads2;

import android.os.RemoteException;

/** Something on the other side of a binder that can be destroyed ({@link DestroyTask} runs it). */
public interface Destroyable {
  void destroy() throws RemoteException;
}
