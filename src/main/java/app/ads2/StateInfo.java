/*
 * Small value type tagging a state with a type code and two ints. fromState maps an AdSizeSpec by
 * checking highPriority, then suppressed, then empty, and otherwise records width and height under
 * type 1.
 */
package app.ads2;

public final class StateInfo {
  public final int type;
  public final int first;
  public final int second;
  
  public StateInfo(int type, int first, int second) {
    this.type = type;
    this.first = first;
    this.second = second;
  }
  
  /**
   * Type 0 with both values zero.
   */
  public static StateInfo empty() {
    return new StateInfo(0, 0, 0);
  }
  
  public static StateInfo fromState(AdSizeSpec spec) {
    // Check order settles overlaps: a spec that is both highPriority and suppressed yields type 3,
    // and one both suppressed and empty yields type 2.
    if (spec.highPriority) return new StateInfo(3, 0, 0);
    if (spec.suppressed) return new StateInfo(2, 0, 0);
    if (spec.empty) return StateInfo.empty();
    // For example, width 320 and height 50 give StateInfo(1, 320, 50).
    return StateInfo.of(spec.width, spec.height);
  }
  
  public static StateInfo of(int first, int second) {
    return new StateInfo(1, first, second);
  }
  
  public final boolean isHighPriority() {
    return type == 3;
  }
}
