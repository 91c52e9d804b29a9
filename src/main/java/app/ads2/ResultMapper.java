/*
 * Ignores the transformed value and starts a fetch for the stored request and requestId from the
 * loader's provider, returning that fetch's future.
 */
package app.ads2;

public final class ResultMapper implements AdResponseTransformer {
  public final ExecutorBundle loader;
  public final ParcelableAdRequest request;
  public final int requestId;

  public ResultMapper(ExecutorBundle queueProcessor, ParcelableAdRequest request, int i) {
    this.loader = queueProcessor;
    this.request = request;
    this.requestId = i;
  }

  @Override
  public final ExecutableFuture apply(Object obj) {
    return this.loader.provider.get().fetch(this.request, this.requestId);
  }
}
