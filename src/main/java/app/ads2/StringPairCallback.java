/*
 * Holds two strings and passes both, in the order given, to the onResult of a ValueCallback.
 */
package app.ads2;

import android.os.RemoteException;

public final class StringPairCallback implements ResultCallback2 {
  public final String firstValue;
  public final String secondValue;

  public StringPairCallback(String firstValue, String secondValue) {
    this.firstValue = firstValue;
    this.secondValue = secondValue;
  }

  /**
   * The argument must be a ValueCallback, or the cast fails.
   */
  @Override
  public final void onResult(Object callback) throws RemoteException {
    ((ValueCallback) callback).onResult(firstValue, secondValue);
  }
}
