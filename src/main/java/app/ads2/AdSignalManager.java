/*
 * Produces encoded ad signal strings from a loaded signal client and keeps the cached config
 * behind that client current. create detects the device CPU architecture, first from the header of
 * a bundled native library and then from system properties, and builds the storage, loader and
 * tracker around it. getInstance builds one shared manager, installs any unexpired cached config
 * and may schedule a refresh. Every signal getter calls maybeRefresh, which queues a RefreshTask
 * on the executor when the cache is missing or near expiry, at most once per hour after a
 * successful refresh; refreshConfig fetches, compares, stores and reloads the config. Timings and
 * outcomes go to the event logger as numeric codes.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.ads2.Preconditions.AdLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class AdSignalManager implements AdSignalSource {
    /**
     * Process-wide singleton, assigned only by getInstance while it holds the class lock.
     */
    public static AdSignalManager instance;
    public final Context context;
    public final ClientEventLogger eventLogger;
    /**
     * Detected CPU ABI; InitReporter.isSupported checks it before any refresh is scheduled and
     * before any config is loaded.
     */
    public final CpuAbi architecture;
    public final ConfigPathResolver configPaths;
    public final ConfigStorage configStorage;
    public final ModelLoader modelLoader;
    /**
     * Read both before and inside the lock in maybeRefresh; once true, maybeRefresh returns at
     * once.
     */
    public volatile boolean initialized;
    public final ViewTracker viewTracker;
    public final Executor executor;
    public final SettingsHolder2 settingsHolder;
    /**
     * Epoch seconds of the last refresh that stored a new config and reloaded it. It starts at 0,
     * so the first maybeRefresh always passes the hour gate.
     */
    public volatile long lastRefreshTime = 0;
    /**
     * Serialises the refresh checks in maybeRefresh.
     */
    public final Object lock = new Object();

    /**
     * Wraps the settings store in a new SettingsHolder2, which refreshConfig later hands to the
     * bundle storage calls.
     */
    public AdSignalManager(Context context, ClientEventLogger clientEventLogger, ConfigPathResolver configPathResolver, ConfigStorage configStorage, ModelLoader modelLoader, ViewTracker viewTracker, Executor executor, SettingsStore settingsStore, CpuAbi cpuAbi) {
        this.context = context;
        this.eventLogger = clientEventLogger;
        this.configPaths = configPathResolver;
        this.configStorage = configStorage;
        this.modelLoader = modelLoader;
        this.viewTracker = viewTracker;
        this.executor = executor;
        this.architecture = cpuAbi;
        this.settingsHolder = new SettingsHolder2(settingsStore);
    }

    /**
     * Cheap gate run before each signal. It fetches nothing on the calling thread and at most
     * queues a RefreshTask on the executor.
     */
    public final void maybeRefresh() {
        if (this.initialized) {
            return;
        }
        synchronized (this.lock) {
            if (this.initialized) {
                return;
            }
            // Hour gate in seconds. With lastRefreshTime 10000, calls up to now 13599 return here;
            // at 13600 the difference is 3600, so the cache is checked.
            if ((System.currentTimeMillis() / 1000) - this.lastRefreshTime < 3600) {
                return;
            }
            CacheFiles cached = modelLoader.loadCached();
            // refresh when nothing is cached or the cached config expires within the hour
            boolean needsRefresh = cached == null || cached.metadata.expiryTime - (System.currentTimeMillis() / 1000) < 3600;
            // No refresh is scheduled on architectures InitReporter does not support; getConfig
            // returns null for those as well.
            if (needsRefresh && InitReporter.isSupported(this.architecture)) {
                this.executor.execute(new RefreshTask(this));
            }
        }
    }

    /**
     * Installs the cached type-1 config into the model loader if it has not expired. Expiry is
     * inclusive: expiryTime 5000 still loads at now 5000 seconds. A missing or expired config only
     * logs 4013 with the elapsed milliseconds and leaves the loader as it was.
     */
    public final synchronized void loadCachedConfig() {
        long startTime = System.currentTimeMillis();
        CacheFiles config = getConfig(1);
        if (config != null && System.currentTimeMillis() / 1000 <= config.metadata.expiryTime) {
            modelLoader.store(config);
            return;
        }
        this.eventLogger.logTimedEvent(4013, System.currentTimeMillis() - startTime);
    }

    @Override // app.ads2.AdSignalSource
    public final String getSignal(Context context) {
        maybeRefresh();
        // Until a signal client has been loaded, this and the other getters return the empty
        // string.
        SignalClient signalClient = modelLoader.getSignalClient();
        if (signalClient != null) {
            long startTime = System.currentTimeMillis();
            // Assumes the loaded client is a ReflectiveSignalClient; the encode time and the
            // resulting signal are logged under 5001.
            String signal = ((ReflectiveSignalClient) signalClient).encodeQuitEvent(context, null);
            this.eventLogger.logEventWithDetail(5001, System.currentTimeMillis() - startTime, signal);
            return signal;
        }
        return "";
    }

    @Override // app.ads2.AdSignalSource
    public final String getViewSignal(Context context, View view, Activity activity) {
        maybeRefresh();
        SignalClient signalClient = modelLoader.getSignalClient();
        if (signalClient != null) {
            long startTime = System.currentTimeMillis();
            // Same pattern as getSignal, logged under 5002.
            String signal = ((ReflectiveSignalClient) signalClient).encodeViewEvent(context, null, view, activity);
            this.eventLogger.logEventWithDetail(5002, System.currentTimeMillis() - startTime, signal);
            return signal;
        }
        return "";
    }

    @Override // app.ads2.AdSignalSource
    public final String getTextSignal(Context context, String query, View view) {
        // Same as getDetailedSignal with no activity.
        return getDetailedSignal(context, query, view, null);
    }

    @Override // app.ads2.AdSignalSource
    public final String getDetailedSignal(Context context, String query, View view, Activity activity) {
        maybeRefresh();
        SignalClient signalClient = modelLoader.getSignalClient();
        if (signalClient != null) {
            long startTime = System.currentTimeMillis();
            // Same pattern, logged under 5000.
            String signal = ((ReflectiveSignalClient) signalClient).encodeCollectEvent(context, null, query, view, activity);
            this.eventLogger.logEventWithDetail(5000, System.currentTimeMillis() - startTime, signal);
            return signal;
        }
        return "";
    }

    @Override // app.ads2.AdSignalSource
    public final void reportTouchEvent(MotionEvent event) {
        // Unlike the getters, this does not call maybeRefresh; with no client loaded, the touch
        // event is dropped.
        SignalClient signalClient = modelLoader.getSignalClient();
        if (signalClient != null) {
            try {
                ((ReflectiveSignalClient) signalClient).sendTouchEvent(null, event);
            } catch (AdErrorException e) {
                // Logs the exception's own error code with -1 as the duration, because no timing
                // was taken.
                this.eventLogger.logError(e.errorCode, -1L, e);
            }
        }
    }

    @Override // app.ads2.AdSignalSource
    public final void registerView(View view) {
        // Delegates straight to the view tracker's registrar; no config or client is needed.
        this.viewTracker.registrar.register(view);
    }

    @Override // app.ads2.AdSignalSource
    public final void onStatus(int pingInterval, int timeoutSec, int batchSize) {
    }

    /**
     * Fetches a config and installs it when it differs from the cached one. Outcomes are logged
     * with elapsed milliseconds: 5009 for an empty response, 5010 when nothing is new, 4009 when
     * storing fails and 4002 on a parse error. A successful store logs nothing and returns early.
     */
    public static void refreshConfig(AdSignalManager manager) {
        long startTime = System.currentTimeMillis();
        CacheFiles cached = manager.getConfig(1);
        String checksum;
        String configId;
        if (cached != null) {
            ConfigData metadata = cached.metadata;
            configId = metadata.configId;
            checksum = metadata.checksum;
        } else {
            configId = null;
            checksum = null;
        }
        try {
            // Sends the cached config id and checksum along with "1"; with no cache, both are
            // null.
            ConfigResponse response = AdLogger.fetchConfig(manager.context, manager.architecture, configId, checksum, "1", manager.eventLogger);
            ClientEventLogger logger;
            int eventCode;
            long endTime;
            if (response.data != null && response.data.length != 0) {
                // Copies the raw bytes and parses them as a ConfigBundle with no extensions; a
                // malformed body throws ProtoParseException, which is caught below as 4002.
                ProtoBytes bytes = ProtoBytes.copyOf(response.data);
                ProtoExtensions extensions = ProtoExtensions.empty();
                ConfigBundle bundle = ProtoMessage.parseFrom(ConfigBundle.defaultInstance, bytes, extensions);
                boolean saved = false;
                boolean isNewConfig;
                // A bundle counts as new only if its id, checksum and payload are all non-empty
                // and its id/checksum pair differs from the cached one. Example: cached id A with
                // checksum X and a response with id A and checksum Y is new; id A with checksum X
                // ends in 5010.
                if (!bundle.getMetadata().configId.isEmpty() && !bundle.getMetadata().checksum.isEmpty() && bundle.payload.toByteArray().length != 0) {
                    CacheFiles current = manager.getConfig(1);
                    if (current != null) {
                        ConfigData currentMetadata = current.metadata;
                        isNewConfig = !(currentMetadata != null && bundle.getMetadata().configId.equals(currentMetadata.configId)
                                && bundle.getMetadata().checksum.equals(currentMetadata.checksum));
                    } else {
                        isNewConfig = true;
                    }
                } else {
                    isNewConfig = false;
                }
                if (!isNewConfig) {
                    logger = manager.eventLogger;
                    eventCode = 5010;
                    endTime = System.currentTimeMillis();
                } else {
                    SettingsHolder2 settingsHolder = manager.settingsHolder;
                    int version = response.version;
                    Flag<Boolean> flag = Constants.FLAG_ENABLED;
                    // With the flag on, the response version picks the storage call: 3 stores the
                    // bundle alone, 4 also passes the settings holder, and any other version
                    // leaves saved false, which ends in 4009. With the flag off, the path resolver
                    // stores the bundle.
                    if (FlagRegistry.instance.reader.get(flag).booleanValue()) {
                        if (version == 3) {
                            saved = manager.configStorage.storeBundle(bundle);
                        } else if (version == 4) {
                            saved = manager.configStorage.storeBundleWithSettings(bundle, settingsHolder);
                        }
                    } else {
                        saved = manager.configPaths.storeBundle(bundle, settingsHolder);
                    }
                    // After a save, the config is read again through getConfig and handed to the
                    // model loader. lastRefreshTime advances only when that read succeeds, so a
                    // null read leaves the hour gate open.
                    if (saved) {
                        CacheFiles refreshed = manager.getConfig(1);
                        if (refreshed != null) {
                            manager.modelLoader.store(refreshed);
                            manager.lastRefreshTime = System.currentTimeMillis() / 1000;
                        }
                        return;
                    }
                    logger = manager.eventLogger;
                    eventCode = 4009;
                    endTime = System.currentTimeMillis();
                }
            } else {
                logger = manager.eventLogger;
                eventCode = 5009;
                endTime = System.currentTimeMillis();
            }
            // Single logging point for the three non-success outcomes above.
            logger.logTimedEvent(eventCode, endTime - startTime);
        } catch (ProtoParseException e) {
            manager.eventLogger.logError(4002, System.currentTimeMillis() - startTime, e);
        }
    }

    /**
     * Returns the cached files for a config type, or null on an unsupported architecture or when
     * no config data exists. The flag chooses between the storage-backed loader and the file
     * layout under the path resolver's base directory.
     */
    public final CacheFiles getConfig(int configType) {
        if (!InitReporter.isSupported(this.architecture)) {
            return null;
        }
        if (FlagRegistry.instance.reader.get(Constants.FLAG_ENABLED).booleanValue()) {
            return this.configStorage.loadConfig(configType);
        }
        ConfigData jsonData = this.configPaths.getConfigData(configType);
        CacheFiles cacheFiles = null;
        if (jsonData != null) {
            String configId = jsonData.configId;
            // Prefers pcam.jar and falls back to pcam when the jar is absent; the fallback file's
            // existence is not checked.
            File file = AdLogger.resolveFile(configId, "pcam.jar", this.configPaths.getBaseDir());
            if (!file.exists()) {
                file = AdLogger.resolveFile(configId, "pcam", this.configPaths.getBaseDir());
            }
            File file2 = AdLogger.resolveFile(configId, "pcopt", this.configPaths.getBaseDir());
            File file3 = AdLogger.resolveFile(configId, "pcbc", this.configPaths.getBaseDir());
            // Argument order is pcam, then pcbc, then pcopt, which differs from the order in which
            // the files are resolved.
            cacheFiles = new CacheFiles(jsonData, file, file3, file2);
        }
        return cacheFiles;
    }

    /**
     * Builds a manager with all its dependencies, including the detected CPU architecture, which
     * is passed to the path resolver, the storage and the support checks.
     */
    public static AdSignalManager create(Context context, ClientEventLogger clientEventLogger, AbstractBase abstractBase, Executor executor) {
        CpuAbi cpuAbi;
        CallTask callTask = new CallTask(context, executor, clientEventLogger, abstractBase, new AdvertisingIdInfoProvider(), new AppVersionConfigProvider());
        FeatureFlags featureFlags = (FeatureFlags) callTask.featureFlags;
        // With feature flags off, the loader comes from the config provider at once as a completed
        // result; otherwise it is submitted asynchronously with a failure callback. The signal
        // task is submitted in both cases.
        if (!featureFlags.enabled) {
            callTask.loadTask = AdLogger.completedResult(callTask.configProvider.getLoader());
        } else {
            callTask.loadTask = AdLogger.submit(callTask.context, new CallableTask(callTask));
            callTask.loadTask.addOnFailureListener(callTask.context, new FailureCallback(callTask));
        }
        callTask.signalTask = AdLogger.submit(callTask.context, new ConfigLoadTask(callTask));
        callTask.signalTask.addOnFailureListener(callTask.context, new FailureCallback(callTask));
        SignalHolder signalHolder = new SignalHolder(context);
        ViewHolder viewHolder = new ViewHolder(context, signalHolder);
        ViewTracker viewTracker = new ViewTracker(abstractBase, callTask, viewHolder, signalHolder);
        InitReporter initReporter = new InitReporter(context, clientEventLogger);
        // Detection first inspects the app's own native libraries in the lib folder of its data
        // directory.
        File file = new File(new File(initReporter.context.getApplicationInfo().dataDir), "lib");
        if (!file.exists()) {
            ClientEventLogger reporterLogger = initReporter.logger;
            if (reporterLogger != null) {
                reporterLogger.logEventWithInfo(5017, "No lib/");
            }
            cpuAbi = CpuAbi.UNKNOWN;
        } else {
            // Flag 2 is Pattern.CASE_INSENSITIVE, so .SO files also match. Only the first listed
            // file is read, and listFiles guarantees no order.
            File[] libraries = file.listFiles(new PatternFilenameFilter(Pattern.compile(".*\\.so$", 2)));
            if (libraries == null || libraries.length == 0) {
                ClientEventLogger reporterLogger = initReporter.logger;
                if (reporterLogger != null) {
                    reporterLogger.logEventWithInfo(5017, "No .so");
                }
                cpuAbi = CpuAbi.UNKNOWN;
            } else {
                try {
                    FileInputStream fileInputStream = new FileInputStream(libraries[0]);
                    try {
                        // first 20 bytes of the ELF header: class at 5, machine type at 18-19
                        byte[] header = new byte[20];
                        // A read shorter than 20 bytes gives UNSUPPORTED without a report.
                        if (fileInputStream.read(header) == 20) {
                            byte[] machineBytes = new byte[2];
                            // A value of 2 at byte 5 is reported and rejected as UNSUPPORTED.
                            if (header[5] == 2) {
                                initReporter.reportArch(header, null);
                                cpuAbi = CpuAbi.UNSUPPORTED;
                            } else {
                                // The two bytes are swapped before ByteBuffer reads them
                                // big-endian, which amounts to a little-endian read. Example:
                                // bytes 18-19 of 0xB7 0x00 become 0x00B7, which is 183 and maps to
                                // ARM64.
                                machineBytes[0] = header[19];
                                machineBytes[1] = header[18];
                                short machine = ByteBuffer.wrap(machineBytes).getShort();
                                // Machine values other than 3, 40, 62 and 183 are reported and
                                // become UNSUPPORTED.
                                cpuAbi = machine == 3 ? CpuAbi.X86 : machine == 40 ? CpuAbi.ARM7 : machine == 62 ? CpuAbi.X86_64 : machine == 183 ? CpuAbi.ARM64 : null;
                                if (cpuAbi == null) {
                                    initReporter.reportArch(header, null);
                                    cpuAbi = CpuAbi.UNSUPPORTED;
                                }
                            }
                        } else {
                            cpuAbi = CpuAbi.UNSUPPORTED;
                        }
                    } catch (Throwable error) {
                        try {
                            fileInputStream.close();
                        } catch (Throwable closeError) {
                            Diagnostics.INSTANCE.addSuppressed(error, closeError);
                        }
                        throw error;
                    }
                    fileInputStream.close();
                } catch (IOException e) {
                    initReporter.reportArch(null, e.toString());
                    cpuAbi = CpuAbi.UNSUPPORTED;
                }
            }
        }
        // Reached only when there is no lib folder or no .so file. Example: os.arch "armv71" is
        // kept and maps to ARM7. Any other value is replaced by the first entry of
        // Build.SUPPORTED_ABIS, read reflectively. If that list is empty, CPU_ABI is used, then
        // CPU_ABI2. If the field is missing, the failure is logged as 2024 and the same fallback
        // applies.
        if (cpuAbi == CpuAbi.UNKNOWN) {
            HashSet knownArchs = new HashSet(Arrays.asList("i686", "armv71"));
            String property = System.getProperty(SystemProperty.OS_ARCH.key);
            if (TextUtils.isEmpty(property) || !knownArchs.contains(property)) {
                try {
                    String[] abis = (String[]) Build.class.getField("SUPPORTED_ABIS").get(null);
                    if (abis == null || abis.length <= 0) {
                        property = Build.CPU_ABI;
                        if (property == null) {
                            property = Build.CPU_ABI2;
                        }
                    } else {
                        property = abis[0];
                    }
                } catch (IllegalAccessException | NoSuchFieldException e) {
                    ClientEventLogger reporterLogger = initReporter.logger;
                    if (reporterLogger != null) {
                        reporterLogger.logError(2024, 0L, e);
                    }
                    property = Build.CPU_ABI;
                    if (property == null) {
                        property = Build.CPU_ABI2;
                    }
                }
            }
            // Matching ignores case. i686 and x86 give X86; x86_64, arm64-v8a, and armeabi-v7a or
            // armv71 give their own ABIs. Empty or unknown values are reported and become
            // UNSUPPORTED.
            if (TextUtils.isEmpty(property)) {
                initReporter.reportArch(null, "Empty dev arch");
                cpuAbi = CpuAbi.UNSUPPORTED;
            } else if (!property.equalsIgnoreCase("i686") && !property.equalsIgnoreCase("x86")) {
                if (property.equalsIgnoreCase("x86_64")) {
                    cpuAbi = CpuAbi.X86_64;
                } else if (property.equalsIgnoreCase("arm64-v8a")) {
                    cpuAbi = CpuAbi.ARM64;
                } else if (property.equalsIgnoreCase("armeabi-v7a") || property.equalsIgnoreCase("armv71")) {
                    cpuAbi = CpuAbi.ARM7;
                } else {
                    initReporter.reportArch(null, property);
                    cpuAbi = CpuAbi.UNSUPPORTED;
                }
            } else {
                cpuAbi = CpuAbi.X86;
            }
        }
        // Logs the final ABI name under 5018 when InitReporter has a logger.
        ClientEventLogger reporterLogger = initReporter.logger;
        if (reporterLogger != null) {
            reporterLogger.logEventWithInfo(5018, cpuAbi.name());
        }
        SettingsStore settingsStore = new SettingsStore();
        return new AdSignalManager(context, clientEventLogger, new ConfigPathResolver(context, cpuAbi), new ConfigStorage(context, cpuAbi, new DelegateWrapper(clientEventLogger)), new ModelLoader(context, viewTracker, clientEventLogger, settingsStore), viewTracker, executor, settingsStore, cpuAbi);
    }

    /**
     * Returns the process-wide manager, building it on the first call only; later calls ignore all
     * arguments. A null clientVersion throws before any thread pool is created, and the new cached
     * pool is shared by the event logger and the manager. loadCachedConfig runs synchronously
     * before maybeRefresh, so an unexpired cache is installed before any refresh is queued.
     */
    public static synchronized AdSignalManager getInstance(String clientVersion, Context context, boolean testMode) {
        if (instance == null) {
            AbstractBaseBuilder builder = new AbstractBaseBuilder();
            builder.setLogging(false);
            builder.enabled = true;
            if (clientVersion == null) {
                throw new NullPointerException("Null clientVersion");
            }
            builder.clientVersion = clientVersion;
            builder.testMode = testMode;
            AbstractBase config = builder.build();
            ExecutorService executorService = Executors.newCachedThreadPool();
            ClientEventLogger eventLogger = ClientEventLogger.create(context, executorService);
            instance = create(context, eventLogger, config, executorService);
            instance.loadCachedConfig();
            instance.maybeRefresh();
        }
        return instance;
    }
}
