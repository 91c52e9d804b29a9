package app.ads2;

/**
 * Checked exception, so callers must catch or declare it.
 */
public final class AdException4 extends Exception {

  /** Constructs without a message or cause. */
  public AdException4() {
    super();
  }

  /** Constructs with a {@link Throwable} cause. */
  public AdException4(Throwable t) {
    super(t);
  }
}
