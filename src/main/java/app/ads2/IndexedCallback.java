/*
 * Callback told which index of a NetworkRequest has changed.
 */
package app.ads2;

public interface IndexedCallback {
    void onItemChanged(NetworkRequest<?> request, int index);
}
