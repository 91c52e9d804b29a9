/*
 * Holds the single shared TaskMarker instance in a static field.
 */
package app.task;

public final class TaskMarkerHolder implements TaskMarker {

    public static final TaskMarker instance = new TaskMarkerHolder();

}
