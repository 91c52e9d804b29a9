/*
 * Turns a request Bundle into a future of combined request signals. transform() builds a fixed
 * group of signal sources from the component's request config and its parent's services, starts
 * each one, and joins their futures with a SignalCombiner that also gets the bundle as JSON. Any
 * throwable raised while building or starting the sources is rethrown unchanged through
 * sneakyThrow.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

import app.ads2.Preconditions.AdLogger;
import app.runtime.ServiceLocator;

public final class PreloadTaskFactory implements AdResponseTransformer {
    public final ServiceGraph2 component;

    public PreloadTaskFactory(ServiceGraph2 serviceGraph) {
        this.component = serviceGraph;
    }

    @Override
    public final ExecutableFuture transform(Object obj) {
        try {
            // Most sources get a fresh executor from ExecutorModule.provideExecutor() and a
            // scheduler from the parent's scheduledExecutor provider; resultExecutor is kept apart
            // to run the final combiner.
            ServiceGraph2 component = this.component;
            Bundle bundle = (Bundle) obj;
            ListeningExecutor resultExecutor = ExecutorModule.provideExecutor();
            SignalClient signalClient = SignalClientModule.provideSignalClient();
            ListeningExecutor clientExecutor = ExecutorModule.provideExecutor();
            String configValue = ConfigStrings.stringOf(component.requestConfig);
            ClientSignalSource clientSource = new ClientSignalSource(signalClient, clientExecutor, configValue);
            ScheduledExecutorService clientScheduler = component.parent.scheduledExecutor.get();
            // The client, id and executor sources are wrapped with a timeout argument of 0, while
            // the app info and context sources read theirs from flags.
            TimeoutSignalSource clientSignal = new TimeoutSignalSource<>(clientSource, 0L, clientScheduler);
            AdLogger.checkNotNull(clientSignal, "Cannot return null from a non-@Nullable @Provides method");
            AppSettings appSettings = AppSettingsModule.provideAppSettings(component.parent.appSettingsModule);
            ScheduledExecutorService appInfoExecutor = component.parent.scheduledExecutor.get();
            AppInfoHolder appInfo = component.requestConfig.appInfo;
            boolean enabled = appInfo.enabled;
            ApplicationInfo applicationInfo = appInfo.applicationInfo;
            // checkNotNull throws before the source is built if the config holds no
            // ApplicationInfo.
            AdLogger.checkNotNull(applicationInfo, "Cannot return null from a non-@Nullable @Provides method");
            AppInfoSignalSource appInfoSource = new AppInfoSignalSource(appSettings, appInfoExecutor, enabled, applicationInfo);
            ScheduledExecutorService appInfoScheduler = component.parent.scheduledExecutor.get();
            Flag<Long> appInfoTimeoutFlag = FlagKeys.APP_INFO_SIGNAL_TIMEOUT;
            // The flag is read once per transform() call, so a changed value affects only later
            // requests.
            long appInfoTimeout = AdsConfig.INSTANCE.settings.get(appInfoTimeoutFlag).longValue();
            TimeoutSignalSource appInfoSignal = new TimeoutSignalSource<>(appInfoSource, appInfoTimeout, appInfoScheduler);
            AdLogger.checkNotNull(appInfoSignal, "Cannot return null from a non-@Nullable @Provides method");
            SignalState signalState = new SignalState();
            AdLogger.checkNotNull(signalState, "Cannot return null from a non-@Nullable @Provides method");
            ScheduledExecutorService contextExecutor = component.parent.scheduledExecutor.get();
            Context context = ContextModule.provideContext(component.parent.contextModule);
            ContextSignalSource contextSource = new ContextSignalSource(signalState, contextExecutor, context);
            ScheduledExecutorService contextScheduler = component.parent.scheduledExecutor.get();
            Flag<Long> contextTimeoutFlag = FlagKeys.CONTEXT_SIGNAL_TIMEOUT;
            long contextTimeout = AdsConfig.INSTANCE.settings.get(contextTimeoutFlag).longValue();
            TimeoutSignalSource contextSignal = new TimeoutSignalSource<>(contextSource, contextTimeout, contextScheduler);
            AdLogger.checkNotNull(contextSignal, "Cannot return null from a non-@Nullable @Provides method");
            IdClient idClient = IdClientModule.provideIdClient();
            Context idContext = ContextModule.provideContext(component.parent.contextModule);
            ScheduledExecutorService idScheduler = component.parent.scheduledExecutor.get();
            ListeningExecutor idExecutor = ExecutorModule.provideExecutor();
            IdSignalSource idSource = new IdSignalSource(idClient, idContext, idScheduler, idExecutor);
            ScheduledExecutorService idTimeoutScheduler = component.parent.scheduledExecutor.get();
            TimeoutSignalSource idSignal = new TimeoutSignalSource<>(idSource, 0L, idTimeoutScheduler);
            AdLogger.checkNotNull(idSignal, "Cannot return null from a non-@Nullable @Provides method");
            ListeningExecutor sourceExecutor = ExecutorModule.provideExecutor();
            ExecutorSignalSource executorSource = new ExecutorSignalSource(sourceExecutor);
            ScheduledExecutorService executorScheduler = component.parent.scheduledExecutor.get();
            TimeoutSignalSource executorSignal = new TimeoutSignalSource<>(executorSource, 0L, executorScheduler);
            AdLogger.checkNotNull(executorSignal, "Cannot return null from a non-@Nullable @Provides method");
            SignalSource defaultSignal = DefaultSignalSource.INSTANCE;
            AdLogger.checkNotNull(defaultSignal, "Cannot return null from a non-@Nullable @Provides method");
            // These six sources are handed to SignalSets.setOf as one array, after the six single
            // sources.
            SignalSource[] sources = new SignalSource[6];
            Context packageContext = ContextModule.provideContext(component.parent.contextModule);
            String packageConfig = ConfigStrings.stringOf(component.requestConfig);
            ListeningExecutor packageExecutor = ExecutorModule.provideExecutor();
            sources[0] = new PackageSignalSource(null, packageContext, packageConfig, packageExecutor);
            SignalFormatter formatter = new SignalFormatter();
            AdLogger.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
            ListeningExecutor formattedExecutor = ExecutorModule.provideExecutor();
            Context formattedContext = ContextModule.provideContext(component.parent.contextModule);
            sources[1] = new FormattedSignalSource(formatter, formattedExecutor, formattedContext);
            sources[2] = component.primarySignalSource();
            sources[3] = component.secondarySignalSource();
            IdClient cachedIdClient = IdClientModule.provideIdClient();
            int flags = component.requestConfig.flags;
            Context cachedContext = ContextModule.provideContext(component.parent.contextModule);
            SignalCache signalCache = component.parent.signalCacheProvider.get();
            ScheduledExecutorService cachedScheduler = component.parent.scheduledExecutor.get();
            ListeningExecutor cachedExecutor = ExecutorModule.provideExecutor();
            sources[4] = new CachedIdSignalSource(cachedIdClient, flags, cachedContext, signalCache, cachedScheduler, cachedExecutor);
            // The extra provider's result is cast to SignalSource; an object of another type
            // raises ClassCastException, which the catch block rethrows.
            sources[5] = (SignalSource) component.parent.extraSignalProvider.get();
            // Because the sources are collected into a Set, the list below follows the set's
            // iteration order, and its capacity comes from the set's size rather than from the
            // count of inputs.
            Set set = SignalSets.setOf(clientSignal, appInfoSignal, contextSignal, idSignal, executorSignal, defaultSignal, sources);
            // The bundle is converted once, before any source starts, and the combiner gets that
            // same JSON.
            JSONObject json = ServiceLocator.INSTANCE.jsonUtil.toJson(bundle);
            int size = set.size();
            ArrayList list = new ArrayList<>(size);
            // Every source in the set is started here; the loop only collects the returned futures
            // and never waits on them.
            for (SignalSource source : (Set<SignalSource>) set) {
                ExecutableFuture future = source.produce();
                // When latency logging is on, the start time is read after produce() has returned,
                // and a SignalTimer is added as a listener on the shared callback executor so it
                // runs once the future completes.
                if (LatencyFlags.LOG_LATENCY.get().booleanValue()) {
                    long startTime = ServiceLocator.INSTANCE.clock.now();
                    future.addListener(new SignalTimer(source, startTime), CallbackExecutors.SHARED);
                }
                list.add(future);
            }
            // The combiner gets the same list in the order the sources were started, and the
            // future returned here is the only handle the caller gets.
            return FutureUtils.whenAllSucceed(list).submit(new SignalCombiner(list, json), resultExecutor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
