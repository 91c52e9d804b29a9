package app.ads2;

/** The marker type of some constructors' extra argument (always null). Never instantiated. */
public final class AccessMarker {
  private AccessMarker() {}
}
