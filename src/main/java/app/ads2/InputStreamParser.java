/*
 * Shared stateless transformer whose apply returns an already-completed future holding null for
 * any input stream.
 */
package app.ads2;

import app.ads2.Preconditions;

import java.io.InputStream;

public final class InputStreamParser implements AdResponseTransformer<InputStream, InputStream> {
  public static final AdResponseTransformer INSTANCE = new InputStreamParser();

  @Override
  public final ExecutableFuture<InputStream> apply(InputStream stream) {
    return FutureUtils.immediateFuture(null);
  }
}
