/*
 * Builds and holds the process-wide analytics manager. getInstance creates one instance under a
 * class lock, and later calls only update its data-collection default. The constructor creates
 * each component with a back-reference to this manager, initializes it, registers activity
 * lifecycle callbacks on the Application and hands the rest of setup to the job scheduler as a
 * DeferredInit job. The getters throw IllegalStateException when a component is missing or not
 * initialized. getConsentState walks an ordered chain of switches to a numeric code where zero
 * allows collection. isEnabled caches a permission, network and app-id check and rechecks a
 * negative answer at most once per second.
 */
package app.analytics2;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicInteger;

import app.ads2.Preconditions;

import analytics.internal.AnalyticsInitializer;
import analytics.internal.ConditionalUserPropertyParcel;
import analytics.internal.SessionFeatures;
import api.manager.ApiFlags;
import network.NetworkInfoHelper;
import util.Clock;
import util.DefaultClock;
import util.DispatcherHolder;

/**
 * The main component of the Measurement SDK.
 */
public class AnalyticsManager implements Initializer {
  /**
   * Volatile so the unlocked null check in getInstance's double-checked locking sees a fully
   * published instance.
   */
  public static volatile AnalyticsManager instance;
  public final Context context;
  public final String appId;
  public final String appInstanceId;
  public final String packageName;
  public final boolean debugMode;
  /**
   * Null unless the initial extras carried a Boolean under measurementEnabled; getConsentState
   * consults it after the stored and manifest preferences.
   */
  public Boolean manifestMeasurementEnabled;

  /**
   * Null unless set from the initial extras; when true, getConsentState returns 2 before any
   * preference is consulted.
   */
  public Boolean measurementDeactivated;
  public final long sessionStartTime;

  public final MeasurementConfig eventCollector;
  public final PreferenceStore metadataHelper;

  public final AppLogger logger;

  public final AnalyticsUtils utils;
  public final KeyValueBase storage;

  public final TaskQueue componentRegistry;
  public final TaskScheduler lifecycleHandler;
  public final ConfigSource lifecycleCallbacks;
  public final ForegroundTracker networkMonitor;
  public final HttpFetcher configurator;
  public final TaskScheduler2 jobScheduler;

  public ConfigEntry appSettings;
  public final ThreadUtils dispatcher;
  /**
   * Volatile because getInstance can overwrite it from a later caller's extras after construction;
   * null means no default was given.
   */
  public volatile Boolean dataCollectionDefault;

  public boolean initialized = false;
  public final Clock clock;
  /**
   * Cache for isEnabled: collectionEnabled holds the last result and lastCheckTime the
   * elapsedRealtime of that check, with zero meaning never checked.
   */
  public Boolean collectionEnabled;
  public long lastCheckTime;
  public EventDispatcher dataStore;

  public UserDefaults remoteConfig;

  public int sessionCount;
  public SessionManager sessionManager;
  public RemoteService remoteService;

  public AtomicInteger activeCount = new AtomicInteger(0);

  // The main entry point of the class
  public static AnalyticsManager getInstance(Context context, ConditionalUserPropertyParcel userProperty,
                                             Long sessionStartTime) {
    // A parcel missing origin or value is rebuilt with the same creation time, time-to-live,
    // active flag, name and extras, and null for the two remaining arguments.
    if (userProperty != null && (userProperty.origin == null || userProperty.value == null)) {
      userProperty = new ConditionalUserPropertyParcel(userProperty.creationTime,
              userProperty.timeToLive, userProperty.active, userProperty.name, null, null, userProperty.extras);
    }

    Preconditions.checkNotNull(context);
    Preconditions.checkNotNull(context.getApplicationContext());

    // Only the first call builds the instance, so the options and sessionStartTime of later calls
    // are ignored. A later call can only replace dataCollectionDefault, and only when its extras
    // contain dataCollectionDefaultEnabled.
    if (instance == null) {
      synchronized (AnalyticsManager.class) {
        if (instance == null) {
          AnalyticsOptions options =
                  new AnalyticsOptions(context, userProperty, sessionStartTime);
          instance = new AnalyticsManager(options);
        }
      }
    } else if (userProperty != null && userProperty.extras != null && userProperty.extras
            .containsKey("dataCollectionDefaultEnabled")) {
      instance.dataCollectionDefault =
              (Boolean) userProperty.extras.getBoolean("dataCollectionDefaultEnabled");
    }
    return instance;
  }

  /**
   * Initializes the manager and all of its components.
   */
  public AnalyticsManager(AnalyticsOptions options) {
    Preconditions.checkNotNull(options);
    dispatcher = new ThreadUtils();
    DispatcherHolder.dispatcher = dispatcher;

    context = options.context;
    appId = options.appId;
    appInstanceId = options.appInstanceId;

    packageName = options.packageName;
    debugMode = options.debugMode;
    dataCollectionDefault = options.dataCollectionDefault;

    // Starts true; getConsentState returns 8 only when this is false and both session checks are
    // on.
    measurementAllowed = true;

    ConditionalUserPropertyParcel initialConfig = options.userProperty;
    // Only Boolean values are taken from the extras; a missing key or a value of another type
    // leaves the field null.
    if (!(initialConfig == null || initialConfig.extras == null)) {
      Object enabled = initialConfig.extras.get("measurementEnabled");
      if (enabled instanceof Boolean) {
        manifestMeasurementEnabled = (Boolean) enabled;
      }
      Object deactivated = initialConfig.extras.get("measurementDeactivated");
      if (deactivated instanceof Boolean) {
        measurementDeactivated = (Boolean) deactivated;
      }
    }

    AnalyticsInitializer.initialize(context);
    clock = DefaultClock.INSTANCE;
    // When the caller passed no start time, the clock's current time at construction is used.
    sessionStartTime =
            options.sessionStartTime != null ? options.sessionStartTime
                    .longValue() : clock.nowMillis();
    // Each component receives this partly built manager and is then initialized in a fixed order.
    // A getter such as getLogger throws until its field is assigned, so a component set up earlier
    // must not use a later one while it initializes.
    eventCollector = new MeasurementConfig(this);
    PreferenceStore appMetadataHelper = new PreferenceStore(this);
    appMetadataHelper.initialize();
    metadataHelper = appMetadataHelper;
    AppLogger appLogger = new AppLogger(this);
    appLogger.initialize();
    logger = appLogger;
    AnalyticsUtils appUtils = new AnalyticsUtils(this);
    appUtils.initialize();
    utils = appUtils;
    KeyValueBase keyValueStore = new KeyValueBase(this);
    keyValueStore.initialize();
    storage = keyValueStore;
    componentRegistry = new TaskQueue(this);
    TaskScheduler appLifecycleHandler = new TaskScheduler(this);
    appLifecycleHandler.initializeComponent();
    lifecycleHandler = appLifecycleHandler;
    ConfigSource appLifecycleCallbacks = new ConfigSource(this);
    appLifecycleCallbacks.initializeComponent();
    lifecycleCallbacks = appLifecycleCallbacks;
    ForegroundTracker appNetworkMonitor = new ForegroundTracker(this);
    appNetworkMonitor.initializeComponent();
    networkMonitor = appNetworkMonitor;
    HttpFetcher appConfigurator = new HttpFetcher(this);
    appConfigurator.initialize();
    configurator = appConfigurator;
    TaskScheduler2 appJobScheduler = new TaskScheduler2(this);
    appJobScheduler.initialize();
    jobScheduler = appJobScheduler;
    // Callbacks are registered only when no time-to-live was passed in
    boolean registerCallbacks =
            initialConfig == null || initialConfig.timeToLive
                    == 0;
    // Registration needs the Application itself; with any other application context, only a
    // warning is logged and no callbacks are registered.
    if (context.getApplicationContext() instanceof Application) {
      ConfigSource callbacks = getLifecycleCallbacks();
      if (callbacks.manager.context.getApplicationContext() instanceof Application) {
        Application application = (Application) callbacks.manager.context.getApplicationContext();
        // The callbacks object is created once per ConfigSource and then reused.
        if (callbacks.callbacks == null) {
          callbacks.callbacks = new ActivityCallbacks(callbacks, null);
        }
        if (registerCallbacks) {
          // Unregistering first keeps the same callbacks object from being registered twice on the
          // Application.
          application.unregisterActivityLifecycleCallbacks(callbacks.callbacks);
          application.registerActivityLifecycleCallbacks(callbacks.callbacks);
          callbacks.getLogger().verboseLogger
                  .log("Registered activity lifecycle callback");
        }
      }
    } else {
      getLogger().warnLogger.log("Application context is not an Application");
    }
    // The remaining setup is handed to the job scheduler together with the original options.
    jobScheduler.schedule(new DeferredInit(this, options));
  }



  /**
   * Returns the first code that matches, in a fixed order. 1 means collection is deactivated in
   * config, 2 means measurementDeactivated is set, and 8 means the session feature and flag are on
   * but measurement is not allowed. Next come 0 or 3 from the stored preference, 0 or 4 from the
   * manifest value, 0 or 5 from manifestMeasurementEnabled, 6 when the explicit-disable flag is
   * on, and finally 0 or 7 from dataCollectionDefault. Example: with nothing stored, no manifest
   * values, the flag off, DEFAULT_FLAG on and the default false, the result is 7.
   */
  public final int getConsentState() {
    getJobScheduler().ensureStarted();
    if (eventCollector.isCollectionDeactivated()) {
      return 1;
    }
    if (measurementDeactivated != null
            && measurementDeactivated.booleanValue()) {
      return 2;
    }
    if (SessionFeatures.isSessionFeatureOn()
            && eventCollector.getBooleanDefault(CacheRegistry.SESSION_FLAG)
            && !isMeasurementAllowed()) {
      return 8;
    } else {
      Boolean collectionEnabledPreference = getMetadataHelper().getCollectionEnabled();
      if (collectionEnabledPreference != null) {
        return collectionEnabledPreference ? 0 : 3;
      } else {
        Boolean collectionEnabledManifest = eventCollector
                .getMetadataBoolean("firebase_analytics_collection_enabled");
        if (collectionEnabledManifest != null) {
          return collectionEnabledManifest
                  .booleanValue() ? 0 : 4;
        }
        if (manifestMeasurementEnabled != null) {
          return manifestMeasurementEnabled
                  .booleanValue() ? 0 : 5;
        }
        if (ApiFlags
                .getFlag("isMeasurementExplicitlyDisabled").enabled) {
          return 6;
        }
        // With DEFAULT_FLAG off or no default given, collection is allowed and the code is 0.
        if (!eventCollector.getBooleanDefault(CacheRegistry.DEFAULT_FLAG)
                || dataCollectionDefault == null) {
          return 0;
        }
        return dataCollectionDefault
                .booleanValue() ? 0 : 7;
      }
    }

  }

  /**
   * Throws until initialized is true. A cached true is returned without rechecking. A cached false
   * is recomputed only after more than 1000 ms of elapsedRealtime: a false found at 5000 is
   * returned unchanged at 5800 and rechecked at 6100.
   */
  public final boolean isEnabled() {
    if (initialized) {
      getJobScheduler().ensureStarted();
      if (collectionEnabled == null || lastCheckTime == 0
              || (collectionEnabled != null
              && !collectionEnabled
              && Math
              .abs(clock.elapsedRealtime()
                      - lastCheckTime) > 1000)) {
        lastCheckTime = clock.elapsedRealtime();
        // False without both the INTERNET and ACCESS_NETWORK_STATE permissions. Otherwise true if
        // the network is available, lite measurement is on, or Play services and the measurement
        // service are both available.
        boolean z = (!getUtils()
                .hasPermission("android.permission.INTERNET") || !getUtils()
                .hasPermission("android.permission.ACCESS_NETWORK_STATE")) ? false
                : (NetworkInfoHelper.getInstance(context)
                .isNetworkAvailable() || eventCollector.isLiteMeasurementEnabled()
                || (BaseIterator.hasPlayServices(context)
                && AnalyticsUtils.isMeasurementServiceAvailable(context)));
        collectionEnabled = Boolean.valueOf(z);
        // A positive result must also pass app-id validation on the settings' app id, instance id
        // and measurement id; failing that, a non-empty instance id alone is enough.
        if (collectionEnabled.booleanValue()) {
          AnalyticsUtils appUtils = getUtils();
          ConfigEntry settings = getAppSettings();
          settings.checkInitialized();
          String settingsAppId = settings.appId;
          settings = getAppSettings();
          settings.checkInitialized();
          String settingsInstanceId = settings.appInstanceId;
          settings = getAppSettings();
          settings.checkInitialized();
          String settingsMeasurementId = settings.measurementId;
          boolean valid = appUtils.validateAppId(settingsAppId, settingsInstanceId, settingsMeasurementId);
          if (!valid) {
            settings = getAppSettings();
            settings.checkInitialized();
            valid = !TextUtils.isEmpty(settings.appInstanceId);
          }
          collectionEnabled = Boolean.valueOf(valid);
        }
      }
      return collectionEnabled.booleanValue();
    }
    throw new IllegalStateException("AppMeasurement is not initialized");
  }

  /**
   * Requires a non-null component whose initialized field is true. requireComponentInitialized
   * asks isInitialized instead, and requireComponentCreated checks only for null.
   */
  public static void requireComponentReady(InitializedComponent component) {
    if (component == null) {
      throw new IllegalStateException("Component not created");
    } else if (!component.initialized) {
      throw new IllegalStateException(
              "Component not initialized: " + String.valueOf(component.getClass()));
    }
  }

  public static void requireComponentInitialized(InitializableComponent2 component) {
    if (component == null) {
      throw new IllegalStateException("Component not created");
    } else if (!component.isInitialized()) {
      throw new IllegalStateException(
              "Component not initialized: " + String.valueOf(component.getClass()));
    }
  }

  public static void requireComponentCreated(AppComponent component) {
    if (component == null) {
      throw new IllegalStateException("Component not created");
    }
  }

  public final ConfigSource getLifecycleCallbacks() {
    AnalyticsManager.requireComponentReady(lifecycleCallbacks);
    return lifecycleCallbacks;
  }

  @Override
  public final TaskScheduler2 getJobScheduler() {
    AnalyticsManager.requireComponentInitialized(jobScheduler);
    return jobScheduler;
  }

  @Override
  public final Clock getClock() {
    return clock;
  }

  public final AnalyticsUtils getUtils() {
    requireComponentCreated(utils);
    return utils;
  }

  @Override
  public final AppLogger getLogger() {
    requireComponentInitialized(logger);
    return logger;
  }

  public final KeyValueBase getStorage() {
    requireComponentCreated(storage);
    return storage;
  }



  public final boolean isAppIdEmpty() {
    return TextUtils.isEmpty(appId);
  }

  public final MeasurementConfig getEventCollector() {
    return eventCollector;
  }

  @Override
  public final Context getContext() {
    return context;
  }

  public final TaskScheduler getLifecycleHandler() {
    requireComponentReady(lifecycleHandler);
    return lifecycleHandler;
  }

  public final EventDispatcher getDataStore() {
    requireComponentReady(dataStore);
    return dataStore;
  }

  public final HttpFetcher getConfigurator() {
    requireComponentInitialized(configurator);
    return configurator;
  }

  /**
   * True only for consent code 0; every other code counts as disabled.
   */
  public final boolean isAnalyticsEnabled() {
    return getConsentState() == 0;
  }

  /**
   * Makes sure the job scheduler is started before the volatile flag is read.
   */
  public final boolean isMeasurementAllowed() {
    getJobScheduler().ensureStarted();
    return measurementAllowed;
  }

  @Override
  public final ThreadUtils getDispatcher() {
    return dispatcher;
  }

  /**
   * Always throws IllegalStateException and never returns.
   */
  public final void throwClientUnsupported() {
    throw new IllegalStateException("Unexpected call on client side");
  }

  public volatile boolean measurementAllowed;

  public final UserDefaults getRemoteConfig() {
    requireComponentInitialized(remoteConfig);
    return remoteConfig;
  }

  public final ConfigEntry getAppSettings() {
    requireComponentReady(appSettings);
    return appSettings;
  }

  public final PreferenceStore getMetadataHelper() {
    requireComponentCreated(metadataHelper);
    return metadataHelper;
  }

  /**
   * Performs the same null check as requireComponentCreated, written inline.
   */
  public final TaskQueue getComponentRegistry() {
    TaskQueue componentRegistry = this.componentRegistry;
    if (componentRegistry != null) {
      return componentRegistry;
    }
    throw new IllegalStateException("Component not created");
  }

  public final ForegroundTracker getNetworkMonitor() {
    requireComponentReady(networkMonitor);
    return networkMonitor;
  }

  /**
   * A null default counts as false.
   */
  public final boolean isDataCollectionDefault() {
    return this.dataCollectionDefault != null && this.dataCollectionDefault
            .booleanValue();
  }
}
