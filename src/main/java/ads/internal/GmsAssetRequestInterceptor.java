/*
 * Intercepts network requests and, for some cacheable ones, first tries to load the response from
 * Google Play services, falling back to the base interceptor otherwise.
 */
package ads.internal;

import android.content.Context;

import java.util.regex.Pattern;

import app.ads2.AdLoader2;
import app.ads2.AdsConfig;
import adcore.BaseInterceptor;
import app.ads2.FlagKeys;
import adcore.GmsAssetFetcher;
import app.ads2.HttpResponse;
import app.ads2.NetworkRequest;
import adcore.RequestError;
import parcel.ParcelHelper;
import app.ads2.Preconditions;

public final class GmsAssetRequestInterceptor extends BaseInterceptor {
	public final Context context;

	public GmsAssetRequestInterceptor(Context context, AdLoader2 adLoader2) {
		super(adLoader2);
		this.context = context;
	}

	@Override
	public final HttpResponse intercept(NetworkRequest<?> request) throws RequestError {
		// Only requests marked shouldCache with requestMethod 0 are candidates; a request with
		// method 1, for example, goes straight to super.intercept.
		if (request.shouldCache && request.requestMethod == 0) {
			// Pattern.matches needs the whole URL to match the configured pattern, not just a
			// substring, and an invalid pattern throws PatternSyntaxException.
			if (Pattern.matches(AdsConfig.INSTANCE.settings.get(FlagKeys.assetPatternFlag), request.url)) {
				if (AdsConfig.INSTANCE.infoProvider.isGmsCoreVersionAtLeast(this.context, 13400000)) {
					HttpResponse response = new GmsAssetFetcher(this.context).fetch(request);
					if (response != null) {
						Preconditions.AdLogger.debug("Got gmscore asset response: ".concat(String.valueOf(request.url)));
						return response;
					}
					// A null response from the fetcher, like a Play services version below the
					// given minimum, falls through to the normal path below.
					Preconditions.AdLogger.debug("Failed to get gmscore asset response: ".concat(String.valueOf(request.url)));
				}
			}
		}
		return super.intercept(request);
	}
}
