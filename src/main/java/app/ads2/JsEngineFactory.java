/*
 * Creates one SessionHolder per instance from the context, the SDK version info and a remote
 * version key, adding two shared engine result handlers.
 */
package app.ads2;

import android.content.Context;

import javax.annotation.ParametersAreNonnullByDefault;

import adutil.ResultHandler;

/** Client that is responsible for creating the {@link SessionHolder}. */
@ParametersAreNonnullByDefault
public final class JsEngineFactory {
  /**
   * Static, so every SessionHolder built here receives the same primary and fallback handler
   * objects.
   */
  public static final ResultHandler<PlaybackEngine> primaryFactory =
      new PrimaryEngineHandler();
  public static final ResultHandler<PlaybackEngine> fallbackFactory =
      new FallbackEngineHandler();

  public final SessionHolder engine;

  public JsEngineFactory(Context context, SdkVersionInfo sdkVersionInfo,
      String remoteVersionKey) {
    engine =
        new SessionHolder(
            context,
            sdkVersionInfo,
            remoteVersionKey,
            primaryFactory,
            fallbackFactory);
  }
}
