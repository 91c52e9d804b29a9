/*
 * Immutable holder of one number and two strings, all set in the constructor.
 */
package app.ads2;

public class TripleField {
  public final String second;
  public final String first;
  public final int number;

  public TripleField(int number, String first, String second) {
    this.number = number;
    this.first = first;
    this.second = second;
  }
}
