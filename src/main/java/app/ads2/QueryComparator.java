package app.ads2;

import java.util.Comparator;

/** Orders text spots in reading order: from the top down, then from the left. */
public final class QueryComparator implements Comparator<AdBounds> {
  @Override
  public final int compare(AdBounds a, AdBounds b) {
    int byTop = Float.compare(a.top, b.top);
    return byTop != 0 ? byTop : Float.compare(a.left, b.left);
  }
}
