package app.ads2;

/** The marker type of LinkedNode's constructor argument (always null). Never instantiated. */
public final class NodeSource {
  private NodeSource() {}
}
