/*
 * Returns the binder's adRecord on each get, reading the field at call time rather than at
 * construction.
 */
package app.ads2;

public final class PayloadProvider implements Provider3 {
  public final NativeAdViewBinder binder;

  public PayloadProvider(NativeAdViewBinder binder) {
    this.binder = binder;
  }

  @Override
  public final Object get() {
    return binder.adRecord;
  }
}
