package app.ads2;

import android.os.Bundle;

import org.json.JSONObject;

import java.util.List;

/**
 * One ad configuration of an ad response, as the ad server sends it: what the ad is (format, type,
 * unit, sizes), how it is shown (orientation, visibility, expansion, clicks) and how it is loaded
 * and reported (timeout, signals, fallback, tracking).
 */
public class AdConfiguration {
  public JSONObject adConfig;
  public Integer adFormat;
  public String adId;
  public Object adSize;
  public Object adType;
  public Object adTypeInfo;
  public Object adUnit;
  public String adUnitId;
  public String appId;
  public boolean clickEnabled;
  public boolean cookieBlockingEnabled;
  public boolean defaultConsent;
  public boolean enableSignals;
  public boolean enabled;
  public boolean expandable;
  public boolean external;
  public Bundle extras;
  public int id;
  public boolean isMuted;
  public JSONObject labels;
  public boolean needsExtraSetup;
  public int orientation;
  public Object placement;
  public int position;
  public Object priority;
  public boolean protectedMode;
  public boolean rewardEnabled;
  public boolean selected;
  public AdStatus settings;
  public List<SizeSpec> sizes;
  public int status;
  public long timeout;
  public Object trackingInfo;
  public String url;
  public boolean useFallback;
  public boolean userVisible;
  public boolean visibleOnLoad;
  public boolean visibleToUser;
  public boolean webViewBufferEnabled;
}
