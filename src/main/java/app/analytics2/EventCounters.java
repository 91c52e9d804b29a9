/*
 * Plain mutable holder for five long event tallies, all starting at zero.
 */
package app.analytics2;

public final class EventCounters {
  public long total;
  public long failed;
  public long succeeded;
  public long dropped;
  public long pending;
}
