/*
 * Callback interface with paired onStart and onStop notifications.
 */
package app.ads2;

public interface TwoStepCallback {
    public void onStart();

    public void onStop();
}
