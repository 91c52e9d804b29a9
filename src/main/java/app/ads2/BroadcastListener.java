package app.ads2;

/** Hears a broadcast that a ReceiverDelegate receives. */
public interface BroadcastListener {
  void onBroadcast();
}
