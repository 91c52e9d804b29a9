/*
 * A callback with a single run method that takes no arguments and returns nothing.
 */
package app.ads2;

public interface Task2 {
    void run();
}
