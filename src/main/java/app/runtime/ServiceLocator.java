/*
 * Builds one process-wide registry of helper objects in the static INSTANCE and exposes them as
 * public final fields. The constructor creates every helper eagerly and picks the
 * DeviceInfoProvider implementation by the running SDK level. Only then does it assign all the
 * fields. Because INSTANCE is created during class initialization, every helper is constructed the
 * first time any code touches ServiceLocator. The static getters read three of the fields through
 * INSTANCE at call time.
 */
package app.runtime;

import android.os.Build;

import app.ads2.AdWebViewFactory;
import app.ads2.ActivityTracker;
import app.ads2.ErrorLogEntry;
import app.ads2.CacheServiceConnector;
import app.ads2.ContextCache;
import app.ads2.NonNullDefaults;
import app.ads2.ImageLoader;
import app.ads2.FileHandler;
import app.ads2.AdsPlaceholder;
import app.ads2.ResultHolder4;
import app.ads2.HttpClient;
import app.ads2.DnsResolver;
import app.ads2.DeviceInfo;
import app.ads2.PermissionHelper;

import ad.overlay.OverlayConfig;
import ad.overlay.OverlayAnalytics;
import ad.overlay.ReservedMarker;
import ad.overlay.EmptyHolder;

import ads.internal.AdUtil;
import ads.internal.Api24WindowHelper;
import ads.internal.Api26TelephonyCompat;
import ads.internal.Api28WindowHelper;
import ads.internal.BaseWindowHelper;
import ads.internal.BitmapCache;
import ads.internal.BroadcastRouter;
import ads.internal.DeviceInfoProvider;
import ads.internal.DownloadQueue;
import ads.internal.LegacyWindowHelper;
import ads.internal.LollipopWebViewCompat;
import ads.internal.ScreenStateMonitor;
import ads.internal.VolumeController;
import ads.internal.WindowAttachHelper;

import app.ads2.Preconditions.ErrorSource;
import app.ads2.Preconditions.DefaultErrorSource;

public final class ServiceLocator {

    /**
     * Code elsewhere reads helpers through this field; SettingsResultParser uses
     * INSTANCE.fileCache and UrlNavigator uses INSTANCE.urlNavigatorFactory. The field is not
     * final, so assigning a new ServiceLocator changes what the getters and these reads return
     * from then on.
     */
    public static ServiceLocator INSTANCE = new ServiceLocator();
    public final OverlayConfig adsConfig;
    public final OverlayAnalytics analyticsConfig;
    public final AdUtil urlNavigatorFactory;
    public final AdWebViewFactory clientConfig;
    public final DeviceInfoProvider serviceClient;
    public final ActivityTracker sessionStore;
    public final ErrorLogEntry fileCache;
    public final VolumeController playerRegistry;
    public final CacheServiceConnector tokenProvider;
    public final ErrorSource prefsStore;
    public final RemoteLogger remoteLogger;
    public final DeviceInfo deviceInfo;
    public final BroadcastRouter broadcastRouter;
    public final ContextCache cookieStore;
    public final NonNullDefaults networkClient;
    public final ImageLoader imageLoader;
    public final DownloadQueue downloadQueue;
    public final ReservedMarker mediaCache;
    public final EmptyHolder dataCodec;
    public final PermissionHelper permissionHelper;
    public final BitmapCache logWriter;
    public final FileHandler fileHandler;
    public final AdsPlaceholder retryPolicy;
    public final ResultHolder4 scheduler;
    public final ScreenStateMonitor eventBus;
    public final HttpClient httpClient;
    public final DnsResolver dnsResolver;

    public ServiceLocator() {
        OverlayConfig adConfig = new OverlayConfig();
        OverlayAnalytics overlayAnalytics = new OverlayAnalytics();
        AdUtil adUtil = new AdUtil();
        AdWebViewFactory clientConfig = new AdWebViewFactory();
        // The checks run from the highest level down, so each device gets the newest helper it
        // qualifies for. For example, SDK level 27 fails the 28 test and gets
        // Api26TelephonyCompat, level 22 gets LollipopWebViewCompat, and any level below 17 gets
        // the plain DeviceInfoProvider.
        int tier = Build.VERSION.SDK_INT;
        // Pick the helper matching the running API level
        DeviceInfoProvider serviceClient = tier >= 28 ? new Api28WindowHelper()
                : tier >= 26 ? new Api26TelephonyCompat()
                : tier >= 24 ? new Api24WindowHelper()
                : tier >= 21 ? new LollipopWebViewCompat()
                : tier >= 19 ? new WindowAttachHelper()
                : tier >= 18 ? new LegacyWindowHelper()
                : tier >= 17 ? new BaseWindowHelper()
                        : new DeviceInfoProvider();
        ActivityTracker sessionStore = new ActivityTracker();
        ErrorLogEntry fileCache = new ErrorLogEntry();
        VolumeController playerRegistry = new VolumeController();
        CacheServiceConnector tokenProvider = new CacheServiceConnector();
        // This reuses the shared DefaultErrorSource singleton rather than creating a new object,
        // so every ServiceLocator holds the same error source.
        DefaultErrorSource prefsStore = DefaultErrorSource.INSTANCE;
        RemoteLogger remoteLogger = new RemoteLogger();
        DeviceInfo deviceInfo = new DeviceInfo();
        BroadcastRouter broadcastRouter = new BroadcastRouter();
        ContextCache cookieStore = new ContextCache();
        NonNullDefaults networkClient = new NonNullDefaults();
        ImageLoader imageLoader = new ImageLoader();
        DownloadQueue downloadQueue = new DownloadQueue();
        ReservedMarker mediaCache = new ReservedMarker();
        EmptyHolder dataCodec = new EmptyHolder();
        PermissionHelper permissionHelper = new PermissionHelper();
        BitmapCache logWriter = new BitmapCache();
        FileHandler fileHandler = new FileHandler();
        AdsPlaceholder adsPlaceholder = new AdsPlaceholder();
        ResultHolder4 scheduler = new ResultHolder4();
        ScreenStateMonitor eventBus = new ScreenStateMonitor();
        HttpClient httpClient = new HttpClient();
        DnsResolver dnsResolver = new DnsResolver();
        // The fields are final, so each must be assigned exactly once here. Adding a helper means
        // declaring the field, building the object and assigning it in this block.
        this.adsConfig = adConfig;
        this.analyticsConfig = overlayAnalytics;
        this.urlNavigatorFactory = adUtil;
        this.clientConfig = clientConfig;
        this.serviceClient = serviceClient;
        this.sessionStore = sessionStore;
        this.fileCache = fileCache;
        this.playerRegistry = playerRegistry;
        this.tokenProvider = tokenProvider;
        this.prefsStore = prefsStore;
        this.remoteLogger = remoteLogger;
        this.deviceInfo = deviceInfo;
        this.broadcastRouter = broadcastRouter;
        this.cookieStore = cookieStore;
        this.networkClient = networkClient;
        this.imageLoader = imageLoader;
        this.downloadQueue = downloadQueue;
        this.mediaCache = mediaCache;
        this.dataCodec = dataCodec;
        this.permissionHelper = permissionHelper;
        this.logWriter = logWriter;
        this.fileHandler = fileHandler;
        // retryPolicy is given the AdsPlaceholder instance built above.
        this.retryPolicy = adsPlaceholder;
        this.scheduler = scheduler;
        this.eventBus = eventBus;
        this.httpClient = httpClient;
        this.dnsResolver = dnsResolver;
    }

    /**
     * Like the other static getters, this reads from whatever INSTANCE holds at call time, not
     * from a copy taken at startup.
     */
    public static ErrorLogEntry getFileCache() {
        return INSTANCE.fileCache;
    }
    public static ErrorSource getPrefsStore() {
        return INSTANCE.prefsStore;
    }

    public static NonNullDefaults getNetworkClient() {
        return INSTANCE.networkClient;
    }
}
