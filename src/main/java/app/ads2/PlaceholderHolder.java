package app.ads2;

/**
 * The marker type of the map-provider builders' extra constructor argument (always null): it keeps
 * those constructors apart from the public ones. Never instantiated.
 */
public final class PlaceholderHolder {
  private PlaceholderHolder() {}
}
