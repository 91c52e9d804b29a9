/*
 * Ignores the context and returns a fresh empty Bundle in an already-completed future.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;


public final class BundleProvider implements BundleLoader {
  @Override
  public final ExecutableFuture<Bundle> loadBundle(Context context) {
    return FutureUtils.immediateFuture(new Bundle());
  }
}
