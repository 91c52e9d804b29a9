package analytics.internal;

import android.net.Uri;

/**
 * Holds a config Uri; path and query are always empty strings in this constructor.
 */
public final class UriConfig {
  public final String path;
  public final String query;
  public final Uri uri;

  public UriConfig(Uri uri) {
    this.uri = uri;
    this.path = "";
    this.query = "";
  }
}
