package app.ads2;

/** The marker type of the readers' extra constructor argument (always null). Never instantiated. */
public final class ReaderState {
  private ReaderState() {}
}
