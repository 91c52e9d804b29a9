package overlay;

/** Listener type for overlay events, as collected by the graph. */
public interface OverlayListener {
}
