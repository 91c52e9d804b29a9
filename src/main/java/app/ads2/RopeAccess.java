package app.ads2;

/** The marker type of the rope helpers' extra constructor argument (always null). Never instantiated. */
public final class RopeAccess {
  private RopeAccess() {}
}
