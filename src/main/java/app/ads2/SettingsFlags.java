/*
 * Read-only view over an AdConfiguration. Three of its flags are read straight from the settings.
 * getJson returns null and isOverridden returns false whatever the settings hold, unless a
 * subclass overrides them.
 */
package app.ads2;

import org.json.JSONObject;

public class SettingsFlags {
  public final AdConfiguration settings;

  public SettingsFlags(AdConfiguration settings) {
    this.settings = settings;
  }

  public JSONObject getJson() {
    return null;
  }

  /**
   * Read on every call, so later changes to settings show up here.
   */
  public boolean isEnabled() {
    return settings.enabled;
  }

  public boolean isOverridden() {
    return false;
  }

  public boolean isWebViewBufferEnabled() {
    return settings.webViewBufferEnabled;
  }

  public boolean isCookieBlockingEnabled() {
    return settings.cookieBlockingEnabled;
  }
}
