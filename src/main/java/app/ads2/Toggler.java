/*
 * A single action that flips some state, taking no argument and returning nothing.
 */
package app.ads2;

public interface Toggler {
    void toggle();
}
