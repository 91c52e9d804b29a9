/*
 * Ignores its input and returns an already completed future holding the query parsed from the
 * stored Uri by AdUtil.parseQuery.
 */
package ads.internal;

import android.net.Uri;

import app.ads2.AdResponseTransformer;
import app.ads2.ExecutableFuture;
import app.ads2.FutureUtils;

public final class UriLoader implements AdResponseTransformer {

  public final Uri uri;

  /**
   * The navigator factory argument is not kept.
   */
  public UriLoader(AdUtil navigatorFactory, Uri uri) {
    this.uri = uri;
  }

  @Override
  public final ExecutableFuture apply(Object usage) {
    return FutureUtils.immediateFuture(AdUtil.parseQuery(uri));
  }
}
