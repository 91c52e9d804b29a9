/*
 * Converts a loaded ParcelableAdRequest into an AdResponsePair keyed by the request's agent
 * string. It stores the pair on the mediator's resultCallback and returns it.
 */
package app.ads2;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ResponseMapper implements Converter3 {
  public final ResultLoaderTask mediator;

  public ResponseMapper(ResultLoaderTask mediator) {
    this.mediator = mediator;
  }

  @Override
  @NullableDecl
  public Object convert(@NullableDecl Object response) {
    // Despite the nullable annotation, a null response reaches request.requestAgent and throws
    // NullPointerException.
    ParcelableAdRequest request = (ParcelableAdRequest) response;
    // The third pair element is always null here. The stored pair and the returned pair are the
    // same object.
    mediator.resultCallback =
        new AdResponsePair(request, new StringKey(request.requestAgent), null);
    return mediator.resultCallback;
  }
}
