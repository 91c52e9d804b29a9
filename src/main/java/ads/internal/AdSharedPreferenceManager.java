/*
 * Keeps ad settings in fields guarded by lock and mirrors them into SharedPreferences. initialize
 * starts a background task that opens the preferences file, copies every stored key into the
 * fields and keeps an editor. Every other method except postTask first calls awaitPrefsLoaded,
 * which waits up to one second for that task. Most setters change state only when the value
 * differs, apply it through the editor when one exists, and then call fetchContentAsync. That call
 * runs getLoader on an executor, which starts the ContentFetcher unless the manager is disabled,
 * both opt-outs are set or the content-fetching flag is off.
 */
package ads.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.concurrent.GuardedBy;

import app.ads2.AdConfigFlags;
import app.ads2.ContentFetcher;
import app.ads2.Executors2;
import app.ads2.ExecutableFuture;
import app.ads2.SettingsSnapshot;
import app.ads2.Preconditions.AdLogger;
import app.runtime.ServiceLocator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdSharedPreferenceManager implements AdServiceHandle {

  public final Object lock = new Object();
  /**
   * Callbacks added by postTask; setUserAgent runs all of them while holding lock, on the caller's
   * thread, each time the app settings string changes.
   */
  public final List<Runnable> listeners = new ArrayList<>();
  @GuardedBy("lock") public SharedPreferences prefs;
  @GuardedBy("lock") public SharedPreferences.Editor editor;
  @GuardedBy("lock") public ContentFetcher contentFetcher = null;
  @GuardedBy("lock") public boolean useHttps = true;
  @GuardedBy("lock") public boolean autoCollectLocation = false;
  @GuardedBy("lock") public String contentUrlHashes;
  @GuardedBy("lock") public String appSettingsJson = "";
  @GuardedBy("lock") public long appSettingsLastUpdateMs = 0L;
  /**
   * Set by initialize after the load task has been submitted and read by getLoader without taking
   * lock.
   */
  public boolean enabled;
  @GuardedBy("lock") public String contentVerticalHashes;
  /**
   * Null until initialize runs, in which case awaitPrefsLoaded returns at once and accessors see
   * only the field defaults.
   */
  public ExecutableFuture<?> preloadFuture;
  @GuardedBy("lock") public long appLastBackgroundTimeMs = 0;
  @GuardedBy("lock") public long firstAdRequestTimeMs = 0;
  /**
   * Starts at -1, so getVersion reports -1 until a value is set or loaded from the key
   * request_in_session_count.
   */
  @GuardedBy("lock") public int requestInSessionCount = -1;
  @GuardedBy("lock") public int versionCode = 0;
  @GuardedBy("lock") public Set<String> neverPoolSlots = Collections.emptySet();
  @GuardedBy("lock") public JSONObject nativeAdvancedSettings = new JSONObject();
  /**
   * Both opt-outs start as true, so getLoader returns null until at least one of them is cleared
   * or a stored false is loaded.
   */
  @GuardedBy("lock") public boolean contentUrlOptedOut = true;
  @GuardedBy("lock") public boolean contentVerticalOptedOut = true;
  @GuardedBy("lock") public String displayCutout = null;
  @GuardedBy("lock") public int appMeasurementNpa = -1;

  @Override
  public final void recordEvent(String adUnitId, String templateId, boolean usesMediaView) {
    // If the load has not finished within the wait, editor is still null, and the change below
    // lives only in memory.
    awaitPrefsLoaded();
    synchronized (lock) {
      // Each ad unit maps to an array of objects, one per template, each holding template_id,
      // uses_media_view and timestamp_ms.
      JSONArray adUnitSettings = nativeAdvancedSettings.optJSONArray(adUnitId);

      if (adUnitSettings == null) {
        adUnitSettings = new JSONArray();
      }

      int i;

      // When the loop finishes without a match, i equals the array length, so the put below
      // appends; for example, with two entries and no match, i is 2.
      for (i = 0; i < adUnitSettings.length(); i++) {
        JSONObject templateSettings = adUnitSettings.optJSONObject(i);

        // An entry that is not an object ends the method with nothing written and no fetch
        // scheduled.
        if (templateSettings == null) {
          return;
        }

        // A matching template already marked as using a media view is left alone when
        // usesMediaView is true. In every other matching case the loop breaks, and that entry is
        // overwritten at index i with a fresh timestamp.
        if (templateId.equals(templateSettings.optString("template_id"))) {
          if (usesMediaView
              && templateSettings.optBoolean("uses_media_view", /*defaultValue=*/ false)) {
            return;
          } else {
            break;
          }
        }
      }

      try {
        JSONObject templateSettings = new JSONObject();
        templateSettings.put("template_id", templateId);
        templateSettings.put("uses_media_view", usesMediaView);
        templateSettings.put("timestamp_ms", ServiceLocator.INSTANCE.prefsStore.currentTimeMillis());
        // The timestamp comes from the prefsStore clock in ServiceLocator.
        adUnitSettings.put(i, templateSettings);
        nativeAdvancedSettings.put(adUnitId, adUnitSettings);
      } catch (JSONException e) {
        AdLogger.logError("Could not update native advanced settings", e);
      }

      // The whole settings object is written back as one JSON string under
      // native_advanced_settings, so a later initialize can parse it.
      if (editor != null) {
        editor.putString("native_advanced_settings", nativeAdvancedSettings.toString());
        editor.apply();
      }

      // This runs even when building the entry threw JSONException and nothing changed.
      fetchContentAsync();
    }
  }

  @Override
  public final void setUserAgent(String adString) {
    awaitPrefsLoaded();
    synchronized (lock) {
      // The update time is refreshed on every call, even for null or unchanged input, but it is
      // written to preferences only when the string changes.
      appSettingsLastUpdateMs = ServiceLocator.INSTANCE.prefsStore.currentTimeMillis();
      if (adString == null || adString.equals(appSettingsJson)) {
        return;
      }
      appSettingsJson = adString;
      if (editor != null) {
        editor.putString("app_settings_json", appSettingsJson);
        editor.putLong("app_settings_last_update_ms", appSettingsLastUpdateMs);
        editor.apply();
      }
      fetchContentAsync();
      for (Runnable runnable : listeners) {
        runnable.run();
      }
    }
  }

  /**
   * Waits for the preload task for at most one second. A timeout, a failure or a cancellation is
   * logged and the caller goes on with whatever the fields hold at that point.
   */
  public final void awaitPrefsLoaded() {
    if (preloadFuture == null) {
      return;
    }
    if (preloadFuture.isDone()) {
      return;
    }
    try {
      preloadFuture.get(1, TimeUnit.SECONDS);
    } catch (InterruptedException ex) {
      // Restores the interrupt flag that get cleared, so callers further up can still see the
      // interrupt.
      Thread.currentThread().interrupt();
      AdLogger.logError("Interrupted while waiting for preferences loaded.", ex);
    } catch (CancellationException | ExecutionException | TimeoutException ex) {
      AdLogger.warn("Fail to initialize AdSharedPreferenceManager.", ex);
    }
  }

  @Override
  public final void clearCache() {
    awaitPrefsLoaded();
    synchronized (lock) {
      // Replaces the object rather than emptying it, so an object handed out earlier by
      // getJsonConfig keeps its old entries.
      nativeAdvancedSettings = new JSONObject();
      if (editor != null) {
        editor.remove("native_advanced_settings");
        editor.apply();
      }
      fetchContentAsync();
    }
  }

  @Override
  public final ContentFetcher getLoader() {
    // Returns null in each of these early cases, and fetchContentAsync discards the result anyway.
    if (!enabled) {
      return null;
    }

    // Nothing to fetch when both content URL and content vertical are opted out.
    if (isEnabled() && isReady()) {
      return null;
    }
    if (!AdConfigFlags.enableContentFetching.get().booleanValue()) {
      return null;
    }

    synchronized (lock) {
      // Returns null when the process has no main looper.
      if (Looper.getMainLooper() == null) {
        return null;
      }
      // The fetcher is created lazily once and reused; start is called on it each time this point
      // is reached.
      if (contentFetcher == null) {
        contentFetcher = new ContentFetcher();
      }
      contentFetcher.start();
      AdLogger.info("start fetching content...");
      return contentFetcher;
    }
  }

  public final void fetchContentAsync() {
    // getLoader takes lock and may wait, so it runs on the shared executor instead of the setter's
    // thread.
    Executors2.executor.execute(this::getLoader);
  }

  @Override
  public final JSONObject getJsonConfig() {
    awaitPrefsLoaded();
    synchronized (lock) {
      // Returns the field's object itself, not a copy, so recordEvent changes are visible through
      // it until clearCache replaces it.
      return nativeAdvancedSettings;
    }
  }

  @Override
  public final int getVersion() {
    awaitPrefsLoaded();
    synchronized (lock) {
      return requestInSessionCount;
    }
  }

  @Override
  public final void setMode(int version) {
    awaitPrefsLoaded();
    synchronized (lock) {
      if (versionCode == version) {
        return;
      }
      versionCode = version;
      if (editor != null) {
        editor.putInt("version_code", version);
        editor.apply();
      }

      fetchContentAsync();
    }
  }

  @Override
  public final void setTimestamp(long timestamp) {
    awaitPrefsLoaded();
    synchronized (lock) {
      if (appLastBackgroundTimeMs == timestamp) {
        return;
      }
      appLastBackgroundTimeMs = timestamp;
      if (editor != null) {
        editor.putLong("app_last_background_time_ms", appLastBackgroundTimeMs);
        editor.apply();
      }

      fetchContentAsync();
    }
  }

  public final void initialize(Context context, String prefsNamespace, boolean enabled) {
    synchronized (lock) {
      // Only a completed load sets prefs, so this guard stops re-initialization once loading has
      // finished.
      if (prefs != null) {
        return;
      }
    }
    // A null namespace gives "admob", an empty one gives "admob__", and "x" gives "admob__x".
    String namespace =
        prefsNamespace == null
            ? "admob"
            : (prefsNamespace.length() == 0 ? new String("admob__") : "admob__" + prefsNamespace);
    // Opening the preferences file happens on the executor; the resulting future is what
    // awaitPrefsLoaded waits on.
    preloadFuture =
        Executors2.executor.submitRunnable(
            () -> {
              SharedPreferences loadedPrefs = context.getSharedPreferences(namespace, 0);
              SharedPreferences.Editor loadedEditor = loadedPrefs.edit();
              synchronized (lock) {
                prefs = loadedPrefs;
                editor = loadedEditor;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                  NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                }
                // Each read passes the field's current value as the default, so the field changes
                // only when its key is stored.
                useHttps = prefs.getBoolean("use_https", useHttps);
                contentUrlOptedOut = prefs.getBoolean("content_url_opted_out", contentUrlOptedOut);
                contentUrlHashes = prefs.getString("content_url_hashes", contentUrlHashes);
                autoCollectLocation =
                    prefs.getBoolean("auto_collect_location", autoCollectLocation);
                contentVerticalOptedOut =
                    prefs.getBoolean("content_vertical_opted_out", contentVerticalOptedOut);
                contentVerticalHashes =
                    prefs.getString("content_vertical_hashes", contentVerticalHashes);
                versionCode = prefs.getInt("version_code", versionCode);
                appSettingsJson = prefs.getString("app_settings_json", appSettingsJson);
                appSettingsLastUpdateMs =
                    prefs.getLong("app_settings_last_update_ms", appSettingsLastUpdateMs);
                appLastBackgroundTimeMs =
                    prefs.getLong("app_last_background_time_ms", appLastBackgroundTimeMs);
                requestInSessionCount =
                    prefs.getInt("request_in_session_count", requestInSessionCount);
                firstAdRequestTimeMs = prefs.getLong("first_ad_req_time_ms", firstAdRequestTimeMs);
                neverPoolSlots = prefs.getStringSet("never_pool_slots", neverPoolSlots);
                // A missing key yields "{}", which parses to an empty object.
                String string_nativeAdvancedSettings =
                    prefs.getString("native_advanced_settings", "{}");
                displayCutout = prefs.getString("display_cutout", displayCutout);
                appMeasurementNpa = prefs.getInt("app_measurement_npa", appMeasurementNpa);
                try {
                  nativeAdvancedSettings = new JSONObject(string_nativeAdvancedSettings);
                } catch (JSONException ex) {
                  AdLogger.logError("Could not convert native advanced settings to json object", ex);
                }

                // Loaded values may change what getLoader decides, so a fetch is scheduled once
                // loading completes.
                fetchContentAsync();
              }
            });
    this.enabled = enabled;
  }

  @Override
  public final void postTask(Runnable task) {
    synchronized (lock) {
      // Tasks are added under lock, the same lock setUserAgent holds while running them, so a task
      // is never added during that loop.
      listeners.add(task);
    }
  }

  @Override
  public final void setEnabled(boolean enable) {
    awaitPrefsLoaded();
    synchronized (lock) {
      // A setter like the others: the new value is stored in contentVerticalOptedOut, which
      // isReady reads, and is persisted under content_vertical_opted_out.
      if (contentVerticalOptedOut == enable) {
        return;
      }
      contentVerticalOptedOut = enable;
      if (editor != null) {
        editor.putBoolean("content_vertical_opted_out", contentVerticalOptedOut);
        editor.apply();
      }
      fetchContentAsync();
    }
  }

  @Override
  public final SettingsSnapshot getSettings() {
    awaitPrefsLoaded();
    synchronized (lock) {
      // Takes the JSON string and its update time together under lock, so the pair stays
      // consistent.
      return new SettingsSnapshot(appSettingsJson, appSettingsLastUpdateMs);
    }
  }

  @Override
  public final String getToken() {
    awaitPrefsLoaded();
    synchronized (lock) {
      return displayCutout;
    }
  }

  @Override
  public final void setToken(String token) {
    awaitPrefsLoaded();
    synchronized (lock) {
      // Null input is ignored, so this value cannot be cleared through this method; setAccountId
      // treats null the same way.
      if (token == null || token.equals(contentUrlHashes)) {
        return;
      }
      contentUrlHashes = token;
      if (editor != null) {
        editor.putString("content_url_hashes", contentUrlHashes);
        editor.apply();
      }
      fetchContentAsync();
    }
  }

  @Override
  public final boolean isReady() {
    awaitPrefsLoaded();
    synchronized (lock) {
      return contentVerticalOptedOut;
    }
  }

  @Override
  public final void setFlags(int count) {
    awaitPrefsLoaded();
    synchronized (lock) {
      if (requestInSessionCount == count) {
        return;
      }
      requestInSessionCount = count;
      if (editor != null) {
        editor.putInt("request_in_session_count", requestInSessionCount);
        editor.apply();
      }

      fetchContentAsync();
    }
  }

  @Override
  public final void setDeadline(long startTime) {
    awaitPrefsLoaded();
    synchronized (lock) {
      if (firstAdRequestTimeMs == startTime) {
        return;
      }
      firstAdRequestTimeMs = startTime;
      if (editor != null) {
        editor.putLong("first_ad_req_time_ms", firstAdRequestTimeMs);
        editor.apply();
      }

      fetchContentAsync();
    }
  }

  @Override
  public final void setPackage(String advertisingId) {
    awaitPrefsLoaded();
    synchronized (lock) {
      // TextUtils.equals treats two nulls as equal, so unlike setToken, null can be stored here
      // and is written to preferences.
      if (TextUtils.equals(displayCutout, advertisingId)) {
        return;
      }
      displayCutout = advertisingId;
      if (editor != null) {
        editor.putString("display_cutout", displayCutout);
        editor.apply();
      }
      fetchContentAsync();
    }
  }

  @Override
  public final void setVerbose(boolean enable) {
    awaitPrefsLoaded();
    synchronized (lock) {
      if (contentUrlOptedOut == enable) {
        return;
      }
      contentUrlOptedOut = enable;
      if (editor != null) {
        editor.putBoolean("content_url_opted_out", contentUrlOptedOut);
        editor.apply();
      }
      fetchContentAsync();
    }
  }

  @Override
  public final boolean isRunning() {
    awaitPrefsLoaded();
    synchronized (lock) {
      return autoCollectLocation;
    }
  }

  @Override
  public final void setAccountId(String hashes) {
    awaitPrefsLoaded();
    synchronized (lock) {
      if (hashes == null || hashes.equals(contentVerticalHashes)) {
        return;
      }
      contentVerticalHashes = hashes;
      if (editor != null) {
        editor.putString("content_vertical_hashes", contentVerticalHashes);
        editor.apply();
      }
      fetchContentAsync();
    }
  }

  @Override
  public final boolean isEnabled() {
    awaitPrefsLoaded();
    synchronized (lock) {
      return contentUrlOptedOut;
    }
  }

  @Override
  public final long getStartTime() {
    awaitPrefsLoaded();
    synchronized (lock) {
      return firstAdRequestTimeMs;
    }
  }

  @Override
  public final long getElapsedTime() {
    awaitPrefsLoaded();
    synchronized (lock) {
      return appLastBackgroundTimeMs;
    }
  }

  @Override
  public final int getState() {
    awaitPrefsLoaded();
    synchronized (lock) {
      return versionCode;
    }
  }

  @Override
  public final String getName() {
    awaitPrefsLoaded();
    synchronized (lock) {
      return contentVerticalHashes;
    }
  }

  @Override
  public final String getId() {
    awaitPrefsLoaded();
    synchronized (lock) {
      return contentUrlHashes;
    }
  }
}
