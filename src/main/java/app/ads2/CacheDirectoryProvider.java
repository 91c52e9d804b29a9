package app.ads2;

import java.io.File;

/** Gives the directory of a disk cache. */
public interface CacheDirectoryProvider {
  File getCacheDirectory();
}
