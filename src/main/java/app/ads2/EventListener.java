/*
 * Callback for start and for errors given as int codes.
 */
package app.ads2;

public interface EventListener {
    public void onError(int err);

    public void onStart();
}
