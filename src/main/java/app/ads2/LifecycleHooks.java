/*
 * Start and stop callbacks for a lifecycle, neither taking arguments.
 */
package app.ads2;

public interface LifecycleHooks {

    void onStart();

    void onStop();
}
