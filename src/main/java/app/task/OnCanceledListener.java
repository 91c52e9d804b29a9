/*
 * Callback for a task that ended canceled; it takes no arguments.
 */
package app.task;

public interface OnCanceledListener {
    void onCanceled();
}
