/*
 * Resolves an ad request by trying named response sources in the order a comma-separated flag
 * lists them. Each source is tried only if the attempt before it failed with AdException3.
 */
package app.ads2;

import java.util.Map;

public final class ProviderChain implements AdResponseSource {
    public final Map<String, Provider4<AdResponseSource>> providers;
    public final AdSettings scheduler;
    public final EventDispatcher handler;

    public ProviderChain(Map<String, Provider4<AdResponseSource>> providers, AdSettings scheduler, EventDispatcher handler) {
        this.providers = providers;
        this.scheduler = scheduler;
        this.handler = handler;
    }

    @Override public ExecutableFuture<LinkEvent> resolve(ParcelableAdRequest request) {
        handler.onAdFailed(request);

        // The chain starts out already failed with NO_FILL, so the first listed provider runs at
        // once. If no listed name matches, the request fails with NO_FILL.
        ExecutableFuture current = new ImmediateFuture.Failed<>(new AdException3(AdErrorCode.NO_FILL));

        // Chain a fallback for each configured provider
        FlagValue<String> providersFlag = FlagKeys.providers;
        String providersConfig = AdsConfig.INSTANCE.settings.get(providersFlag);
        for (String name : providersConfig.split(",")) {
            // Names are trimmed, so "a, b" finds keys a and b; names with no provider are skipped.
            final Provider4<AdResponseSource> provider = providers.get(name.trim());
            if (provider != null) {
                current = FutureChains.fallbackOn(current, AdException3.class, new ProviderAttempt(provider, request), scheduler);
            }
        }
        
        // Attach the completion callback
        current.addListener(new FutureCallbackTask<LinkEvent>(current, new ResultCallback5(this)), Executors2.executor);
        return current;
    }
}
