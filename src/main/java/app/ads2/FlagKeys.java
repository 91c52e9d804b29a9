/*
 * Declares the SDK's flags, each a "gads:" key with a typed default, and links them to stored
 * values. Every flag is created while the class initializes, which a call to initialize itself
 * triggers, so all exist before its body runs. initialize gives the shared flag store its
 * SharedPreferences file once; persist later copies values for one flag source from a server JSON
 * object into that file, after which reads return them. persist does nothing until initialize has
 * run, and a flag absent from the JSON keeps whatever was stored before.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class FlagKeys {
    /**
     * File name that initialize opens; changing it would leave values stored under the old name
     * unread.
     */
    public static final String PREFERENCES_NAME = "google_ads_flags";

    public static final AtomicReference<FlagProvider> entries = new AtomicReference<>();
    public static final AtomicBoolean started = new AtomicBoolean();

  /**
   * The SDK's flags: each reads its value from the flag store (AdsConfig.INSTANCE.settings), whose
   * preferences {@link #initialize} opens; until then, and for a flag never stored, its default.
   */
  public static final Flag<Integer> SIGNAL_MODE = Flag.create("gads:signal_mode", 0);
  /**
   * Every Boolean flag in this class defaults to false, so none of them is on unless a stored
   * value turns it on.
   */
  public static final Flag<Boolean> ASYNC_SIGNALS_INIT = Flag.create("gads:async_signals_init", false);
  public static final Flag<Boolean> IGNORE_RELEASE_BUILD = Flag.create("gads:ignore_release_build", false);
  public static final Flag<Boolean> h2 = Flag.create("gads:h2", false);
  public static final Flag<Boolean> i2 = Flag.create("gads:i2", false);
  /**
   * Every flag whose key ends in _seconds is an Integer, and every other timeout flag is a Long; a
   * stored value must be written as the type its flag declares, so keep the two groups apart when
   * adding one.
   */
  public static final Flag<Long> APP_INFO_SIGNAL_TIMEOUT = Flag.create("gads:app_info_signal_timeout", 1000L);
  public static final Flag<Long> CONTEXT_SIGNAL_TIMEOUT = Flag.create("gads:context_signal_timeout", 1000L);
  public static final Flag<Boolean> skipSignalsFlag = Flag.create("gads:skip_signals_flag", false);
  public static final Flag<Long> POLL_INTERVAL_FLAG = Flag.create("gads:poll_interval_flag", 200L);
  public static final Flag<Boolean> PARENT_SCROLL_RECTS_FLAG = Flag.create("gads:parent_scroll_rects_flag", false);
  public static final Flag<Boolean> BOOLEAN_FLAG = Flag.create("gads:boolean_flag", false);
  public static final Flag<Boolean> IMPRESSION_ON_VISIBLE_ASSET = Flag.create("gads:impression_on_visible_asset", false);
  public static final Flag<Boolean> NATIVE_OMID_CLICK_EVENT = Flag.create("gads:native_omid_click_event", false);
  public static final Flag<Boolean> SIGNALS_AD_VIEW = Flag.create("gads:signals_ad_view", false);
  public static final Flag<Boolean> NATIVE_OMID_VIDEO_SESSION = Flag.create("gads:native_omid_video_session", false);
  public static final Flag<Boolean> NATIVE_OMID_LOADED_EVENT = Flag.create("gads:native_omid_loaded_event", false);
  /**
   * One of the few Integer flags with a nonzero default, here 3.
   */
  public static final Flag<Integer> RETRY_LIMIT_FLAG = Flag.create("gads:retry_limit_flag", 3);
  public static final Flag<Integer> PADDING_FLAG = Flag.create("gads:padding_flag", 0);
  /**
   * enabledFlag below is created with this same key.
   */
  public static final Flag<Boolean> ENABLED_FLAG = Flag.create("gads:enabled_flag", false);
  public static final Flag<Boolean> fullSignalsEnabled = Flag.create("gads:full_signals_enabled", false);
  public static final Flag<Integer> fullSignalsMinVersion = Flag.create("gads:full_signals_min_version", 0);
  public static final Flag<Boolean> USE_ALTERNATE_EXTRACTORS = Flag.create("gads:use_alternate_extractors", false);
  public static final Flag<Boolean> REPORT_GCACHE_STATS = Flag.create("gads:report_gcache_stats", false);
  public static final Flag<Boolean> responseInfoEnabled = Flag.create("gads:response_info_enabled", false);
  public static final Flag<Boolean> T1 = Flag.create("gads:t1", false);
  public static final Flag<Boolean> S1 = Flag.create("gads:s1", false);
  public static final Flag<String> frameHashTargets = Flag.create("gads:frame_hash_targets", "");
  public static final Flag<Long> firstFrameThreshold = Flag.create("gads:first_frame_threshold", 0L);
  public static final Flag<Boolean> FULL_SCREEN_FLAG = Flag.create("gads:full_screen_flag", false);
  public static final Flag<Boolean> CLEARCUT_FLAG = Flag.create("gads:clearcut_flag", false);
  /**
   * Its default is the text of an empty JSON array rather than an empty string, so parsing the
   * default as JSON succeeds and yields no entries.
   */
  public static final Flag<String> BUNDLE_KEYS_JSON = Flag.create("gads:bundle_keys_json", "[]");
  public static final Flag<Boolean> flag = Flag.create("gads:flag", false);
  public static final Flag<Boolean> ENABLE_CACHE_FLAG = Flag.create("gads:enable_cache_flag", false);
  public static final Flag<Boolean> ENABLE_PRELOAD_FLAG = Flag.create("gads:enable_preload_flag", false);
  public static final Flag<Boolean> IDLE_DISCONNECT_FLAG = Flag.create("gads:idle_disconnect_flag", false);
  public static final Flag<Long> IDLE_DISCONNECT_DELAY_FLAG = Flag.create("gads:idle_disconnect_delay_flag", 30000L);
  public static final Flag<Boolean> SIGNAL_ONCE = Flag.create("gads:signal_once", false);
  public static final Flag<Integer> STREAM_FETCH_TIMEOUT_SECONDS = Flag.create("gads:stream_fetch_timeout_seconds", 60);
  public static final Flag<Long> AUTO_COLLECT_TIMEOUT = Flag.create("gads:auto_collect_timeout", 2000L);
  public static final Flag<Boolean> noFillFlag = Flag.create("gads:no_fill_flag", false);
  public static final Flag<String> matchPattern = Flag.create("gads:match_pattern", "");
  public static final Flag<Boolean> pauseViewEnabled = Flag.create("gads:pause_view_enabled", false);
  public static final Flag<Boolean> listenerSetEnabled = Flag.create("gads:listener_set_enabled", false);
  public static final Flag<Boolean> rewardedCallbacksEnabled = Flag.create("gads:rewarded_callbacks_enabled", false);
  public static final Flag<Boolean> transitionListenerEnabled = Flag.create("gads:transition_listener_enabled", false);
  public static final Flag<Boolean> skipLoaderListeners = Flag.create("gads:skip_loader_listeners", false);
  public static final Flag<Boolean> DEBUG_FLAG = Flag.create("gads:debug_flag", false);
  public static final Flag<Boolean> returnEmptyResponse = Flag.create("gads:return_empty_response", false);
  public static final Flag<Boolean> logLoadComplete = Flag.create("gads:log_load_complete", false);
  public static final Flag<Boolean> destroyOnCancel = Flag.create("gads:destroy_on_cancel", false);
  public static final Flag<Boolean> adMetadataEnabled = Flag.create("gads:ad_metadata_enabled", false);
  public static final Flag<Boolean> parseQueryAsync = Flag.create("gads:parse_query_async", false);
  public static final Flag<Boolean> reportUnhandledGmsg = Flag.create("gads:report_unhandled_gmsg", false);
  public static final Flag<Boolean> VIDEO_FLAG = Flag.create("gads:video_flag", false);
  public static final Flag<Boolean> ASPECT_RATIO_FLAG = Flag.create("gads:aspect_ratio_flag", false);
  public static final Flag<Boolean> PLACEHOLDER_FLAG = Flag.create("gads:placeholder_flag", false);
  public static final Flag<Boolean> appOpenForegroundCheck = Flag.create("gads:app_open_foreground_check", false);
  public static final Flag<Boolean> appOpenBackgroundReport = Flag.create("gads:app_open_background_report", false);
  public static final Flag<Long> ACTIVITY_TRACKER_DELAY = Flag.create("gads:activity_tracker_delay", 1000L);
  public static final Flag<Boolean> cacheFlag = Flag.create("gads:cache_flag", false);
  public static final Flag<Boolean> SKIP_REWARDED_CONTENT_LOAD = Flag.create("gads:skip_rewarded_content_load", false);
  public static final Flag<Boolean> AR_CORE_SIGNAL_ENABLED = Flag.create("gads:ar_core_signal_enabled", false);
  public static final Flag<Boolean> appOpenLoaderFlag = Flag.create("gads:app_open_loader_flag", false);
  public static final Flag<Boolean> blockEncodingEnabled = Flag.create("gads:block_encoding_enabled", false);
  public static final Flag<Boolean> csiTimestampGrouping = Flag.create("gads:csi_timestamp_grouping", false);
  public static final Flag<Boolean> ACTIVE_VIEW_FLAG = Flag.create("gads:active_view_flag", false);
  public static final Flag<Boolean> VIEWABILITY_FLAG = Flag.create("gads:viewability_flag", false);
  public static final Flag<Boolean> adMetadataFlag = Flag.create("gads:ad_metadata_flag", false);
  public static final Flag<Boolean> awfllcFlag = Flag.create("gads:awfllc_flag", false);
  public static final Flag<Boolean> emptyResponseFlag = Flag.create("gads:empty_response_flag", false);
  public static final Flag<String> mraidOverlayScriptFlag = Flag.create("gads:mraid_overlay_script_flag", "");
  public static final Flag<String> mraidReadyScriptFlag = Flag.create("gads:mraid_ready_script_flag", "");
  public static final Flag<String> mraidDefaultScriptFlag = Flag.create("gads:mraid_default_script_flag", "");
  public static final Flag<Long> frameIntervalFlag = Flag.create("gads:frame_interval_flag", 50L);
  public static final Flag<String> ADAPTER_NAMES = Flag.create("gads:adapter_names", "");
  public static final Flag<Long> TIMEOUT = Flag.create("gads:timeout", 60000L);
  public static final Flag<Boolean> trackMetadata = Flag.create("gads:track_metadata", false);
  public static final Flag<Boolean> ATTACH_WEBVIEW_ENABLED = Flag.create("gads:attach_webview_enabled", false);
  /**
   * The default is a bare host name, with no scheme or path.
   */
  public static final Flag<String> COOKIE_URL = Flag.create("gads:cookie_url", "googleads.g.doubleclick.net");
  public static final Flag<Boolean> useNewFlow = Flag.create("gads:use_new_flow", false);
  public static final Flag<Long> v = Flag.create("gads:v", 0L);
  public static final Flag<Boolean> AD_REQUEST_TIMEOUT_ENABLED = Flag.create("gads:ad_request_timeout_enabled", false);
  public static final Flag<Integer> AD_REQUEST_TIMEOUT_SECONDS = Flag.create("gads:ad_request_timeout_seconds", 60);
  public static final Flag<Boolean> CUSTOM_POLL_INTERVAL_ENABLED = Flag.create("gads:custom_poll_interval_enabled", false);
  /**
   * Shares its 200L default with POLL_INTERVAL_FLAG.
   */
  public static final Flag<Long> CUSTOM_POLL_INTERVAL_MILLIS = Flag.create("gads:custom_poll_interval_millis", 200L);
  /**
   * The rewarded, interstitial and app open groups each declare the same six suffixes with the
   * same defaults (three Integer 0 values, three String values), and their keys differ only in the
   * format word, so a new suffix is normally added to all three.
   */
  public static final Flag<Integer> REWARDED_MIN_WIDTH = Flag.create("gads:rewarded_min_width", 0);
  public static final Flag<Integer> REWARDED_MAX_WIDTH = Flag.create("gads:rewarded_max_width", 0);
  public static final Flag<Integer> REWARDED_MIN_HEIGHT = Flag.create("gads:rewarded_min_height", 0);
  public static final Flag<String> REWARDED_PLACEMENT = Flag.create("gads:rewarded_placement", "");
  public static final Flag<String> REWARDED_PADDING_SIZE = Flag.create("gads:rewarded_padding_size", "");
  public static final Flag<String> REWARDED_INSTREAM_VIDEO = Flag.create("gads:rewarded_instream_video", "");
  public static final Flag<Integer> INTERSTITIAL_MIN_WIDTH = Flag.create("gads:interstitial_min_width", 0);
  public static final Flag<Integer> INTERSTITIAL_MAX_WIDTH = Flag.create("gads:interstitial_max_width", 0);
  public static final Flag<Integer> INTERSTITIAL_MIN_HEIGHT = Flag.create("gads:interstitial_min_height", 0);
  public static final Flag<String> INTERSTITIAL_PLACEMENT = Flag.create("gads:interstitial_placement", "");
  public static final Flag<String> INTERSTITIAL_PADDING_SIZE = Flag.create("gads:interstitial_padding_size", "");
  public static final Flag<String> INTERSTITIAL_INSTREAM_VIDEO = Flag.create("gads:interstitial_instream_video", "");
  public static final Flag<Integer> APP_OPEN_MIN_WIDTH = Flag.create("gads:app_open_min_width", 0);
  public static final Flag<Integer> APP_OPEN_MAX_WIDTH = Flag.create("gads:app_open_max_width", 0);
  public static final Flag<Integer> APP_OPEN_MIN_HEIGHT = Flag.create("gads:app_open_min_height", 0);
  public static final Flag<String> APP_OPEN_PLACEMENT = Flag.create("gads:app_open_placement", "");
  public static final Flag<String> APP_OPEN_PADDING_SIZE = Flag.create("gads:app_open_padding_size", "");
  public static final Flag<String> APP_OPEN_INSTREAM_VIDEO = Flag.create("gads:app_open_instream_video", "");
  public static final Flag<Boolean> NEW_FLOW_ENABLED = Flag.create("gads:new_flow_enabled", false);
  public static final Flag<Boolean> W1 = Flag.create("gads:w1", false);
  public static final Flag<Boolean> V1 = Flag.create("gads:v1", false);
  public static final Flag<Long> signalTimeoutMillis = Flag.create("gads:signal_timeout_millis", 1000L);
  public static final Flag<Integer> FETCH_TIMEOUT_SECONDS = Flag.create("gads:fetch_timeout_seconds", 60);
  public static final Flag<Boolean> initFlag = Flag.create("gads:init_flag", false);
  public static final Flag<Boolean> dispatcherFlag = Flag.create("gads:dispatcher_flag", false);
  public static final Flag<Boolean> debugMenuFlag = Flag.create("gads:debug_menu_flag", false);
  public static final Flag<Boolean> signalsFlag = Flag.create("gads:signals_flag", false);
  /**
   * Same key as ENABLED_FLAG above.
   */
  public static final Flag<Boolean> enabledFlag = Flag.create("gads:enabled_flag", false);
  public static final Flag<Boolean> SKIP_LOAD_WITH_SIGNALS = Flag.create("gads:skip_load_with_signals", false);
  public static final Flag<String> MRAID_STANDARD = Flag.create("gads:mraid_standard", "");
  public static final Flag<String> MRAID_EXPANDED = Flag.create("gads:mraid_expanded", "");
  public static final Flag<String> MRAID_DEFAULT = Flag.create("gads:mraid_default", "");
  public static final Flag<Boolean> METADATA_ENABLED = Flag.create("gads:metadata_enabled", false);
  public static final Flag<Integer> GENERATE_SIGNALS_TIMEOUT_SECONDS = Flag.create("gads:generate_signals_timeout_seconds", 10);
  public static final Flag<Long> destroyDelayMs = Flag.create("gads:destroy_delay_ms", 0L);
  public static final Flag<Boolean> skipDestroy = Flag.create("gads:skip_destroy", false);
  public static final Flag<Boolean> SAMPLING_ENABLED = Flag.create("gads:sampling_enabled", false);
  public static final Flag<Boolean> SAMPLING_VALUE = Flag.create("gads:sampling_value", false);
  public static final Flag<Long> ASYNC_AD_SIGNALS_TIMEOUT_MS = Flag.create("gads:async_ad_signals_timeout_ms", 1000L);
  public static final Flag<Boolean> RENDERER_TIMING = Flag.create("gads:renderer_timing", false);
  public static final Flag<Boolean> NULLABLE = Flag.create("gads:nullable", false);
  public static final Flag<String> providers = Flag.create("gads:providers", "");
  public static final Flag<Boolean> ASYNC_AD_SIGNALS_ENABLED = Flag.create("gads:async_ad_signals_enabled", false);
  public static final Flag<Boolean> ASYNC_CACHE_CONNECT = Flag.create("gads:async_cache_connect", false);
  public static final Flag<Long> HIGH_PRIORITY_CACHE_CONNECT_TIMEOUT_MS = Flag.create("gads:high_priority_cache_connect_timeout_ms", 1000L);
  public static final Flag<Long> CACHE_CONNECT_TIMEOUT_MS = Flag.create("gads:cache_connect_timeout_ms", 1000L);
  public static final Flag<Boolean> USE_CACHE_FIRST = Flag.create("gads:use_cache_first", false);
  public static final Flag<Boolean> READ_FROM_CACHE_IF_NOT_FULLY_CACHED = Flag.create("gads:read_from_cache_if_not_fully_cached", false);
  public static final Flag<Boolean> READ_FROM_CACHE_IF_NOT_IGNORED = Flag.create("gads:read_from_cache_if_not_ignored", false);
  public static final Flag<Boolean> FLAG_3 = Flag.create("gads:flag_3", false);
  public static final Flag<Integer> VALIDATOR_WIDTH_FLAG = Flag.create("gads:validator_width_flag", 0);
  public static final Flag<Integer> VALIDATOR_HEIGHT_FLAG = Flag.create("gads:validator_height_flag", 0);
  public static final Flag<Boolean> USE_WIDE_VIEWPORT_FLAG = Flag.create("gads:use_wide_viewport_flag", false);
  public static final Flag<Boolean> LOAD_WITH_OVERVIEW_FLAG = Flag.create("gads:load_with_overview_flag", false);
  public static final Flag<Boolean> lifecycleEnabled = Flag.create("gads:lifecycle_enabled", false);
  public static final Flag<Boolean> screenEventsFlag = Flag.create("gads:screen_events_flag", false);
  public static final Flag<Boolean> useDiskCacheFlag = Flag.create("gads:use_disk_cache_flag", false);
  public static final Flag<Boolean> DETECT_MULTI_WINDOW = Flag.create("gads:detect_multi_window", false);
  public static final Flag<Boolean> USE_IS_IN_MULTI_WINDOW_MODE = Flag.create("gads:use_is_in_multi_window_mode", false);
  public static final Flag<Integer> MULTI_WINDOW_TOLERANCE_DP = Flag.create("gads:multi_window_tolerance_dp", 2);
  public static final Flag<String> assetPatternFlag = Flag.create("gads:asset_pattern_flag", "");
  public static final Flag<Boolean> REPORT_FREE_DISK_SPACE = Flag.create("gads:report_free_disk_space", false);

  /** Gives the flag store the app's flag preferences, once. */
  public static void initialize(Context context) {
    // The store is the shared AdsConfig.INSTANCE.settings; locking on it keeps two threads from
    // both opening the preferences.
    Settings3 settings = AdsConfig.INSTANCE.settings;
    synchronized (settings) {
      // Later calls, whatever context they pass, keep the first preferences, so repeating the call
      // changes nothing.
      if (settings.preferences == null) {
        // Using the application context keeps the preferences from holding on to a shorter-lived
        // Activity context; MODE_PRIVATE limits the file to this app.
        settings.preferences =
            context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
      }
    }
  }

  /**
   * Stores the flags of source {@code flagId} that the server's JSON names, so that later reads
   * give them.
   */
  public static void persist(int flagId, JSONObject json) {
    // Read once; if initialize has not run, nothing is staged or written.
    SharedPreferences preferences = AdsConfig.INSTANCE.settings.preferences;
    if (preferences == null) {
      return;
    }
    SharedPreferences.Editor editor = preferences.edit();
    // Each registered flag value is checked; only those of the given source whose key is in the
    // JSON are written. For example, with JSON holding only key "a", a matching flag keyed "b"
    // keeps its stored value.
    for (FlagValue<?> flag : AdsConfig.INSTANCE.constants.items) {
      if (flag.flagId == flagId && json.has(flag.key)) {
        write(editor, flag, json);
      }
    }
    // All edits go out in one apply, which updates the in-memory preferences at once and writes to
    // disk in the background; a disk failure is not reported here.
    editor.apply();
  }

  /**
   * The type parameter ties readFromJson's result to writeToPrefs's argument, which a wildcard
   * FlagValue<?> alone would not let compile.
   */
  private static <T> void write(SharedPreferences.Editor editor, FlagValue<T> flag, JSONObject json) {
    flag.writeToPrefs(editor, flag.readFromJson(json));
  }
}
