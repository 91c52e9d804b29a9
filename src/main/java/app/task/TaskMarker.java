/*
 * Empty marker interface with no methods.
 */
package app.task;

public interface TaskMarker {
}
