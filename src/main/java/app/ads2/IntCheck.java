/*
 * Accepts an int only when Registry.Builder.find returns a non-null result for it; a shared
 * instance is exposed as instance.
 */
package app.ads2;

public final class IntCheck implements IntVerifier {
  public final static IntVerifier instance = new IntCheck();
  @Override
  public final boolean test(int i) {
    return Registry.Builder.find(i) != null;
  }
}
