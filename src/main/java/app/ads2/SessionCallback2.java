/*
 * Callback with two no-argument hooks, onBegin and onEnd.
 */
package app.ads2;

public interface SessionCallback2 {
    void onBegin();

    void onEnd();
}
