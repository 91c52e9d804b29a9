/*
 * Delivers adapter data. When value parses to 1 and the enabled flag is not true, it submits
 * AdapterVersionsCallable; otherwise it returns an already-completed future holding an empty
 * Bundle.
 */
package app.ads2;

import android.os.Bundle;


import java.math.BigInteger;

public final class SignalFetchTask implements Deliverable<InstalledAdapterDataWriter> {

  public final SignalConfig config;
  public final ListeningExecutor settings;
  public final String value;

  public SignalFetchTask(String value, ListeningExecutor settings, SignalConfig config) {
    this.value = value;
    this.settings = settings;
    this.config = config;
  }

  @Override
  public final ExecutableFuture<InstalledAdapterDataWriter> deliver() {
    // BigInteger compares numerically, so "1" and "01" both match; a non-numeric value throws
    // NumberFormatException, and a null one throws NullPointerException.
    if (new BigInteger(value).equals(BigInteger.ONE)
        && !FlagUtils.isTrue(AdsConfig.INSTANCE.settings.get(FlagKeys.ENABLED_FLAG))) {
      return settings.submitCallable(new AdapterVersionsCallable(this));
    } else {
      return FutureUtils.immediateFuture(
          new InstalledAdapterDataWriter(new Bundle(), null));
    }
  }
}
