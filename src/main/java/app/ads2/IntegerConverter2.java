/*
 * Declares a Converter2 from Integer to Types.Value with no members of its own.
 */
package app.ads2;

public final class IntegerConverter2 implements Converter2<Integer, Types.Value>
  {
  }
