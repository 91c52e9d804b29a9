/*
 * Declares a single action with no arguments and no result, run when execute is called.
 */
package app.ads2;

public interface Task {
    void execute();
}
