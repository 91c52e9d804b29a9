package app.ads2;

import java.util.Comparator;

/** Orders shingle candidates by their word count (version), then by their hash (timestamp). */
public final class ShingleComparator implements Comparator<CacheKey> {
  @Override
  public final int compare(CacheKey a, CacheKey b) {
    int byWords = Integer.compare(a.version, b.version);
    return byWords != 0 ? byWords : Long.compare(a.timestamp, b.timestamp);
  }
}
