package app.ads2;

import android.content.Context;

import java.io.File;

/** Provides the volley cache directory. */
public final class VolleyCacheDirProvider implements CacheDirectoryProvider {
  public final Context context;
  public File cacheDir;

  public VolleyCacheDirProvider(Context context) {
    this.context = context;
    this.cacheDir = null;
  }

  /**
   * Returns the volley directory inside the application cache directory, creating the
   * {@link File} on first use.
   */
  @Override
  public File getCacheDirectory() {
    if (cacheDir == null) {
      cacheDir = new File(context.getCacheDir(), "volley");
    }
    return cacheDir;
  }
}
