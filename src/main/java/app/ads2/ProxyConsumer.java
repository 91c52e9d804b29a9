/*
 * Listener that passes its stored AdError2 to onAdFailedToShow on each ResultItem it receives.
 */
package app.ads2;

public final class ProxyConsumer implements ThrowingListener {
  public final AdError2 error;

  public ProxyConsumer(AdError2 adError2) {
    this.error = adError2;
  }

  @Override
  public final void invoke(Object obj) {
    AdError2 adError2 = this.error;
    ((ResultItem) obj).onAdFailedToShow(adError2);
  }
}
