/*
 * Timeline with exactly one window and one period of the same length, where the period starts at
 * position 0 of the window. getPeriod gives the shared UNIQUE_ID as id and uid only when setIds is
 * true. getIndexOfPeriod maps that object back to index 0 and anything else to -1.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class SingleItemTimeline extends Timeline {
  /**
   * A plain Object uses reference equality, so only this instance matches in getIndexOfPeriod.
   */
  public static final Object UNIQUE_ID = new Object();
  public final long durationUs;
  public final long windowDurationUs;
  public final boolean isDynamic;

  public SingleItemTimeline(long durationUs, boolean isDynamic) {
    this.durationUs = durationUs;
    // The one window spans the one period.
    this.windowDurationUs = durationUs;
    this.isDynamic = isDynamic;
  }


  @Override
  public final int getWindowCount() {
    return 1;
  }


  @Override
  public final Window2 getWindow(int windowIndex, Window2 window, boolean setIds, long defaultPositionUs) {
    // The bound is 1, so 0 is the only index accepted.
    AdLogger.checkIndex(windowIndex, 1);
    Object id = null;
    long windowDurationUs = this.windowDurationUs;
    window.id = id;
    window.durationUs = windowDurationUs;
    return window;
  }

  @Override
  public final int getPeriodCount() {
    return 1;
  }

  @Override
  public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
    AdLogger.checkIndex(periodIndex, 1);
    // With setIds false both id and uid are null, which getIndexOfPeriod would map to -1.
    Object id = setIds ? UNIQUE_ID : null;
    long offsetUs = this.durationUs;
    period.id = id;
    period.uid = id;
    period.durationUs = offsetUs;
    // The single period begins at the start of the single window.
    period.positionInWindowUs = 0L;
    return period;
  }

  @Override
  public final int getIndexOfPeriod(Object uid) {
    return UNIQUE_ID.equals(uid) ? 0 : -1;
  }
}
