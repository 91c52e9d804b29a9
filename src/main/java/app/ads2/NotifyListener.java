package app.ads2;

/**
 * A listener a NotifyListenerRegistry notifies.
 */
public interface NotifyListener {
    void onNotify();
}
