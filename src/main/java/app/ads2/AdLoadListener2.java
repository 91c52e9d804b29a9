/*
 * Listens for the outcome of one ad load. On either outcome it measures the time since startTime
 * on the request's clock and records it in ResponseCache2 with an outcome code. Success uses code
 * 0, and failures map to codes 1 to 6 by exception type. It then logs the outcome when the request
 * has logging on, and reports it to the request's listener only while FLAG_3 is set.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

public final class AdLoadListener2 implements ResultCallback {
  public final ResponseCache2 request;
  public final long startTime;
  public final String adUnitId;
  public final AdConfiguration adRequest;
  public final NetworkProvider callback;

  public AdLoadListener2(
      ResponseCache2 request,
      long startTime,
      String adUnitId,
      AdConfiguration adRequest,
      NetworkProvider callback) {
    this.request = request;
    this.startTime = startTime;
    this.adUnitId = adUnitId;
    this.adRequest = adRequest;
    this.callback = callback;
  }

  @Override
  public final void onResult(Object obj) {
    long responseTime = request.clock.now() - startTime;
    ResponseCache2.record(request, adUnitId, 0, responseTime, adRequest.trackingInfo);
    if (request.loggingEnabled)
      request.logger.log(callback, adRequest, 0, null, responseTime);
    // When FLAG_3 is off, the outcome is still recorded and logged above but never reaches the
    // listener.
    if (!FeatureConfig.INSTANCE.flags.read(FlagKeys.FLAG_3)) return;
    request.listener.report(adRequest, responseTime, null);
  }

  @Override
  public final void onFailure(Throwable t) {
    long responseTime = request.clock.now() - startTime;
    int errorType;
    // The checks run in order, so the first matching type wins. For example, a TimeoutException
    // gives 2, while an AdException3 gives 1 only when its converted error code is 3 and otherwise
    // falls through to 6.
    if (t instanceof TimeoutException) {
      errorType = 2;
    } else if (t instanceof ExpiredAdException) {
      errorType = 3;
    } else if (t instanceof CancellationException) {
      errorType = 4;
    } else if (t instanceof WrappedException) {
      errorType = 5;
    } else if (t instanceof AdException3
        && AdLogger.toAdError(t).code == 3) {
      errorType = 1;
    } else {
      errorType = 6;
    }
    ResponseCache2.record(request, adUnitId, errorType, responseTime, adRequest.trackingInfo);
    // The logger gets the throwable as detail only when it is a ConfigWrapper; any other failure
    // passes null.
    if (request.loggingEnabled)
      request.logger.log(
          callback, adRequest, errorType, t instanceof ConfigWrapper ? (ConfigWrapper) t : null, responseTime);
    if (!FeatureConfig.INSTANCE.flags.read(FlagKeys.FLAG_3)) return;
    AdError2 error = AdLogger.toAdError(t);
    int code = error.code;
    // A code of 3 or 0 whose cause has a non-empty message is re-expressed as a MEDIATION_NO_FILL
    // error wrapping that cause, so the listener sees that code instead.
    if ((code == 3 || code == 0)
        && error.cause != null
        && !error.cause.message.equals("")) {
      error =
          AdLogger.toAdError(
              new ConfigWrapper(AdErrorCode.MEDIATION_NO_FILL, error.cause));
    }
    request.listener.report(adRequest, responseTime, error);
  }
}
