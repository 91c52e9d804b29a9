/*
 * Pairs an ad request with an optional response. The one-argument constructor leaves the response
 * null.
 */
package app.ads2;

import javax.annotation.Nullable;

public final class ResultHolder3 {

  public final AdRequestInfo request;
  
  /**
   * May be null, so readers must check it before use.
   */
  @Nullable public final ParcelableAdRequest response;


  public ResultHolder3(AdRequestInfo request) {
    this.request = request;
    this.response = null;
  }

  public ResultHolder3(AdRequestInfo request,
      @Nullable ParcelableAdRequest response) {
    this.request = request;
    this.response = response;
  }
}
