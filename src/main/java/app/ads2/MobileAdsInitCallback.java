/*
 * Reports the ads SDK initialization outcome to an AdapterInitializer. Both paths mark it
 * initialized and log the adapter status with the milliseconds since its startTime. Success hands
 * the result string to InitSuccessTask on the initializer's executor, and failure signals the
 * initializer's callback with a new Exception.
 */
package app.ads2;

import app.runtime.ServiceLocator;
import javax.annotation.Nullable;

public final class MobileAdsInitCallback implements ResultCallback {

  public final AdapterInitializer initializer;

  public MobileAdsInitCallback(AdapterInitializer adapterInitializer) {
    this.initializer = adapterInitializer;
  }

  @Override
  public final void onSuccess(@Nullable Object result) {
    String result2 = (String) result;
    synchronized (this) {
      initializer.initialized = true;
      // Elapsed time is narrowed to int, e.g. start 1000 and now 1250 logs 250.
      AdapterInitializer.logAdapterInit(initializer, "com.google.android.gms.ads.MobileAds", true, "", (int) (ServiceLocator.INSTANCE.prefsStore.currentTimeMillis() - initializer.startTime));
      initializer.executor.execute(new InitSuccessTask(this, result2));
    }
  }

  @Override
  public final void onFailure(Throwable th) {
    synchronized (this) {
      initializer.initialized = true;
      AdapterInitializer.logAdapterInit(initializer, "com.google.android.gms.ads.MobileAds", false, "Internal Error.", (int) (ServiceLocator.INSTANCE.prefsStore.currentTimeMillis() - initializer.startTime));
      // Runs on the calling thread, unlike the success path, which goes through the executor.
      initializer.callback.onError(new Exception());
    }
  }
}
