/*
 * Provider that builds a signal-generation future on each get. It starts a GENERATE_SIGNALS task
 * with the settings' task parameters, attaches the fetcher, and caps the task with a timeout in
 * seconds read from the ads config.
 */
package app.ads2;

import java.util.concurrent.TimeUnit;

public final class SignalRequestProvider implements Provider3 {
public final Provider4<AdClient> clientProvider;
public final Provider4<TimedAdFetcher> settingsProvider;
public final Provider4<SignalSettings> configProvider;

@Override
public final Object get() {
FutureChain client = this.clientProvider.get();
TimedAdFetcher fetcher = this.settingsProvider.get();
SignalSettings settings = this.configProvider.get();
ChainedFuture chain = client.newTask(TaskKey.GENERATE_SIGNALS, settings.getTaskParams()).withFetcher(fetcher);
// The flag is read on every get, so a changed timeout applies to the next future built; for
// example, a value of 10 gives a ten-second limit.
SignalDataFetcher result = chain.withTimeout(AdsConfig.INSTANCE.settings.get(FlagKeys.GENERATE_SIGNALS_TIMEOUT_SECONDS).intValue(), TimeUnit.SECONDS).build();
Preconditions.AdLogger.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
return (ExecutableFuture) result;
}

public SignalRequestProvider(Provider4<AdClient> clientProvider,
Provider4<TimedAdFetcher> settingsProvider,
Provider4<SignalSettings> configProvider) {
this.clientProvider = clientProvider;
this.settingsProvider = settingsProvider;
this.configProvider = configProvider;
}
}
