/*
 * A callback interface with a single argument-less event method.
 */
package app.ads2;

public interface Listener4 {
    void onEvent();
}
