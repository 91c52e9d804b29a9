/*
 * Casts its input to ClientInfoHolder and returns whatever dynamicMethod yields for code 4 with
 * two null arguments.
 */
package app.ads2;

public final class ClientInfoTransformer implements Transformer2 {

  @Override
  public final Object transform(Object clientInfoObj) {
    return ((ClientInfoHolder) clientInfoObj).dynamicMethod(4, null, null);
  }
}
