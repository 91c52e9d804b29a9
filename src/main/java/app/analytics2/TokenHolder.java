/*
 * Immutable holder for a single string value set at construction.
 */
package app.analytics2;

public final class TokenHolder {
  public final String value;

  public TokenHolder(String value) {
    this.value = value;
  }
}
