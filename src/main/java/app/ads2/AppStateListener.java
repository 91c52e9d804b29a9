package app.ads2;

/** Told when the app goes to the background (false) or comes back (true). */
public interface AppStateListener {
  void onStateChanged(boolean active);
}
