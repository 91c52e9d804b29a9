/*
 * Implements AdServiceHandle by forwarding every call to one of two delegates, adding no logic of
 * its own. Seven methods go to fallbackSettings: getVersion and setFlags, getStartTime and
 * setDeadline, getElapsedTime and setTimestamp, and isRunning. Every other call goes to
 * primarySettings. Each getter and its matching setter reach the same delegate, so a value written
 * through this wrapper is read back from the place it was stored.
 */
package ads.internal;

import app.ads2.ContentFetcher;
import app.ads2.SettingsSnapshot;

import org.json.JSONObject;

public final class FallbackAdSettings implements AdServiceHandle {

  /**
   * Receives every call that is not routed to fallbackSettings.
   */
  public AdServiceHandle primarySettings;
  public AdServiceHandle fallbackSettings;

  public FallbackAdSettings(AdServiceHandle primarySettings, AdServiceHandle fallbackSettings) {
    this.primarySettings = primarySettings;
    this.fallbackSettings = fallbackSettings;
  }

  @Override
  public final int getVersion() {
    // Paired with setFlags, which also goes to fallbackSettings.
    return fallbackSettings.getVersion();
  }

  @Override
  public final void recordEvent(String adUnitId, String templateId, boolean usesMediaView) {
    primarySettings.recordEvent(adUnitId, templateId, usesMediaView);
  }

  @Override
  public final void setDeadline(long startTime) {
    fallbackSettings.setDeadline(startTime);
  }

  @Override
  public final boolean isReady() {
    return primarySettings.isReady();
  }

  @Override
  public final void setAccountId(String hashes) {
    primarySettings.setAccountId(hashes);
  }

  @Override
  public final String getName() {
    return primarySettings.getName();
  }

  @Override
  public final void postTask(Runnable task) {
    primarySettings.postTask(task);
  }

  @Override
  public final ContentFetcher getLoader() {
    return primarySettings.getLoader();
  }

  @Override
  public final boolean isEnabled() {
    return primarySettings.isEnabled();
  }

  @Override
  public final String getId() {
    return primarySettings.getId();
  }

  @Override
  public final void setMode(int version) {
    primarySettings.setMode(version);
  }

  @Override
  public final void setUserAgent(String adString) {
    primarySettings.setUserAgent(adString);
  }

  @Override
  public final int getState() {
    return primarySettings.getState();
  }

  @Override
  public final void clearCache() {
    primarySettings.clearCache();
  }

  @Override
  public final void setPackage(String token) {
    primarySettings.setPackage(token);
  }

  @Override
  public final void setVerbose(boolean enable) {
    primarySettings.setVerbose(enable);
  }

  @Override
  public final long getElapsedTime() {
    return fallbackSettings.getElapsedTime();
  }

  @Override
  public final void setTimestamp(long timestamp) {
    fallbackSettings.setTimestamp(timestamp);
  }

  @Override
  public final SettingsSnapshot getSettings() {
    return primarySettings.getSettings();
  }

  @Override
  public final boolean isRunning() {
    return fallbackSettings.isRunning();
  }

  @Override
  public final long getStartTime() {
    return fallbackSettings.getStartTime();
  }

  @Override
  public final void setFlags(int count) {
    fallbackSettings.setFlags(count);
  }

  @Override
  public final void setEnabled(boolean enable) {
    primarySettings.setEnabled(enable);
  }

  @Override
  public final String getToken() {
    return primarySettings.getToken();
  }

  @Override
  public final JSONObject getJsonConfig() {
    return primarySettings.getJsonConfig();
  }

  @Override
  public final void setToken(String token) {
    primarySettings.setToken(token);
  }
}
