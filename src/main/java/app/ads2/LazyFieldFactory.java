package app.ads2;

/** The marker type of LazyEntry's extra constructor argument (always null). Never instantiated. */
public final class LazyFieldFactory {
  private LazyFieldFactory() {}
}
