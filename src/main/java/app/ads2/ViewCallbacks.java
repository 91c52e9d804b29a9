package app.ads2;

/**
 * The overlay binding a view ad event is built with (ViewStateFactory makes it from the view module's overlay and the
 * view context; it was also called OverlayBinding there). ViewAdEvent keeps it; nothing calls a member of it.
 */
public final class ViewCallbacks {
}
