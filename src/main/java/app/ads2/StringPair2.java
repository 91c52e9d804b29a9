/*
 * Immutable name and value strings set once by the constructor; either may be null since neither
 * is checked.
 */
package app.ads2;

/**
 * A pair of strings.
 */
public final class StringPair2 {
  public final String name;
  public final String value;

  public StringPair2(String name, String value) {
    this.name = name;
    this.value = value;
  }
}
