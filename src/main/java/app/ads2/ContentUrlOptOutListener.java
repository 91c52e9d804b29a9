package app.ads2;

import ads.internal.AdServiceHandle;

import java.util.Map;

/**
 * Applies the content URL opt-out flag from a parameter map.
 */
public final class ContentUrlOptOutListener implements HeaderConsumer {
  public AdServiceHandle settings;

  @Override
  public final void applyHeaders(Map<String, String> headers) {
    settings.setVerbose(Boolean.parseBoolean(headers.get("content_url_opted_out")));
  }

  public ContentUrlOptOutListener(AdServiceHandle settings) {
    this.settings = settings;
  }
}
