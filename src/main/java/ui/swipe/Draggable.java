package ui.swipe;

/**
 * Declares no methods, so implementing it adds no behavior.
 */
public interface Draggable {
}
