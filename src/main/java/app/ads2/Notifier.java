package app.ads2;

import events.EventType;

/**
 * Receives one call per event and a separate readiness signal.
 */
public interface Notifier {
  void onEvent(EventType event);
  void onReady();
}
