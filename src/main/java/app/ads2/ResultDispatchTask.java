/*
 * Runnable that passes the source's getResult to the callback's onItemsReceived when run.
 */
package app.ads2;

import android.os.RemoteException;

import app.ads2.Preconditions.AdLogger;

public final class ResultDispatchTask implements Runnable {

  public final IndexedItemsCallback callback;
  public final AdapterInitializer source;

  public ResultDispatchTask(
          AdapterInitializer source,
          IndexedItemsCallback callback) {
      this.source = source;
      this.callback = callback;
  }

  @Override
  public void run() {
      AdapterInitializer accumulator = source;
      IndexedItemsCallback internalCallback = callback;
      // A null source throws NullPointerException before the callback is touched.
      if (accumulator == null) {
          throw null;
      }
      try {
          internalCallback.onItemsReceived(accumulator.getResult());
          return;
      } catch (RemoteException e) {
          AdLogger.logError("", e);
          return;
      }
  }
}
