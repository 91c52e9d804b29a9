package ads.internal;

import java.util.List;

/**
 * Array copies of a ScoredStringList's names and numeric lists, with a counter per entry.
 *
 */
public final class ArrayHolder {

  public final String[] names;
  public final double[] values;
  public final double[] weights;
  public int index;

  public final int[] counts;

  /**
   * Constructs the holder from the list; all {@link #counts} start at zero.
   */
  public ArrayHolder(ScoredStringList scores, EmptyMarker ignored) {
    int size = scores.secondaryKeys.size();
    names = scores.values.toArray(new String[size]);
    values = toDoubleArray(scores.secondaryKeys);
    weights = toDoubleArray(scores.primaryKeys);
    counts = new int[size];
    index = 0;
  }

  /**
   * Unboxes each element; a null element throws NullPointerException.
   */
  public static double[] toDoubleArray(List<Double> list) {
    double[] ret = new double[list.size()];
    for (int i = 0; i < ret.length; i++) {
      ret[i] = list.get(i).doubleValue();
    }
    return ret;
  }
}
