package app.ads2;

import android.os.Bundle;

/**
 * One ad request as it goes to the ad request service (RemoteAdService.loadAd): the ad unit, the
 * request's extras, the URL and its pool key; requestAgent takes the response body read back for it.
 */
public final class ParcelableAdRequest {
  public String adUnitId;
  public Bundle extras;
  public String url;
  public String poolKey;
  public String requestAgent;
}
