/*
 * Callback with a single no-argument method invoked on an event.
 */
package app.ads2;

public interface ReportListener {
  void onEvent();
}
