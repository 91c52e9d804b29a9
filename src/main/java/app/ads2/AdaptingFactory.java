/*
 * Exposes a delegate AdProvider as a provider of another result type. Support checks pass straight
 * through, and create wraps the delegate's future so that its value is converted by the converter.
 */
package app.ads2;

/** Adapts the results of a delegate {@link AdProvider} with a converter. */
public final class AdaptingFactory<DelegateT, AdapterT> implements AdProvider<AdapterT> {

  public final AdProvider<DelegateT> delegate;
  public final Converter3<DelegateT, AdapterT> converter;

  public AdaptingFactory(
      final AdProvider<DelegateT> delegate,
      final Converter3<DelegateT, AdapterT> converter) {
    this.delegate = delegate;
    this.converter = converter;
  }

  @Override
  public boolean supports(LinkEvent request, AdConfiguration response) {
    // The delegate alone decides support, so the converter cannot change which requests are
    // accepted.
    return delegate.supports(request, response);
  }

  @Override
  public ExecutableFuture<AdapterT> create(LinkEvent request, AdConfiguration response) {
    ExecutableFuture<DelegateT> primitive = delegate.create(request, response);
    return FutureUtils.transform(primitive, converter, Executors2.directExecutor);
  }
}
