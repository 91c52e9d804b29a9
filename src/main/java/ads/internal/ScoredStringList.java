package ads.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * A double-indexed collection of strings. Values can be inserted into a
 * ScoredStringList while maintaining sorted order.
 */
public final class ScoredStringList {
  public final List<String> values = new ArrayList<String>();
  public final List<Double> secondaryKeys = new ArrayList<Double>();
  public final List<Double> primaryKeys = new ArrayList<Double>();

  /**
   * Inserts a value/keys tuple in sorted order using the keys. Sorts by the
   * primary keys and uses secondary keys to break ties.
   */
  public final ScoredStringList insert(String value, double primaryKey, double secondaryKey) {
    // A new tuple goes after all tuples with equal keys, so equal entries keep insertion order.
    // With (1, 2) and (1, 5) stored, inserting (1, 3) lands at index 1. NaN keys never compare
    // less, so they are appended last. The three lists stay aligned by index.
    int i = 0;
    for (; i < values.size(); i++) {
      double otherPrimary = primaryKeys.get(i).doubleValue();
      double otherSecondary = secondaryKeys.get(i).doubleValue();
      if (primaryKey < otherPrimary) {
        break;
      } else if (primaryKey == otherPrimary && secondaryKey < otherSecondary) {
        break;
      }
    }

    values.add(i, value);
    primaryKeys.add(i, Double.valueOf(primaryKey));
    secondaryKeys.add(i, Double.valueOf(secondaryKey));
    return this;
  }
}
