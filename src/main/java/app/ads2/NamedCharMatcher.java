package app.ads2;

/** A CharMatcher that names itself by the description it is built with (Guava's NamedFastMatcher). */
public abstract class NamedCharMatcher extends CharMatcher {
  public final String description;

  public NamedCharMatcher(String description) {
    this.description = Preconditions.checkNotNull(description);
  }

  @Override
  public final String toString() {
    return description;
  }
}
