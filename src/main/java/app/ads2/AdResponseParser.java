package app.ads2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A {@link AdResponseTransformer} that extracts zero or more ads from a {@link
 * JSONArray} ad response. For single requests, the result {@link ExecutableFuture} resolves with a single
 * ad or {@code AdError2.NO_FILL}. For multi ad requests, the result {@link ExecutableFuture} resolves
 * with a list containing all returned ads, up to the number of requested ads. If there are
 * fewer returned ads than requested, it is padded out with {@code AdError2.NO_FILL}s.
 */
public final class AdResponseParser implements AdResponseTransformer {
  public final ResponseBuilder parser;
  public final LinkEvent factoryContext;
  public final AdConfiguration requestInfo;

  public AdResponseParser(
      ResponseBuilder parser, LinkEvent factoryContext, AdConfiguration requestInfo) {
    this.parser = parser;
    this.factoryContext = factoryContext;
    this.requestInfo = requestInfo;
  }

  @Override
  public final ExecutableFuture<?> apply(Object ad) throws JSONException {
    JSONArray returnedAds = (JSONArray) ad;
    if (returnedAds.length() == 0) {
      return new ImmediateFuture.Failed<>(new AdException3(AdErrorCode.NO_FILL));
    }
    if (factoryContext.request.adFormat.configCopy.count <= 1) {
      // Parse out the single ad returned.
      return FutureUtils.transform(
          parser.parseItem(factoryContext, requestInfo, returnedAds.getJSONObject(0)),
          ResultFunctions.IDENTITY,
          parser.errorHandler);
    }
    int numberReturned = returnedAds.length();
    parser.limiter.setLimit(
        Math.min(numberReturned, factoryContext.request.adFormat.configCopy.count));
    List<ExecutableFuture<TypedAdInfo>> returnedAdsList = new ArrayList<>(factoryContext.request.adFormat.configCopy.count);
    for (int i = 0; i < factoryContext.request.adFormat.configCopy.count; i++) {
      if (i < numberReturned) {
        JSONObject returnedAd = returnedAds.getJSONObject(i);
        returnedAdsList.add(
            parser.parseItem(factoryContext, requestInfo, returnedAd));
      } else {
        returnedAdsList.add(new ImmediateFuture.Failed<>(new AdException3(AdErrorCode.NO_FILL)));
      }
    }
    return FutureUtils.allAsList(returnedAdsList);
  }
}
