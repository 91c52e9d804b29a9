/*
 * Factory that builds a new SignalsState on each get from eight injected providers. Nothing is
 * read when the factory is made; each get calls every provider's get, in constructor-argument
 * order.
 */
package app.ads2;

import android.content.Context;

import app.ads2.Preconditions.ErrorSource;

public final class SignalsStateProvider implements Provider3 {

    /**
     * The fields hold providers, not values, so each get sees whatever the providers return at
     * that moment.
     */
    public final Provider4<StateSource> stateSourceProvider;
    public final Provider4<SdkVersionInfo> sdkVersionProvider;
    public final Provider4<String> adUnitProvider;
    public final Provider4<String> normalizerProvider;
    public final Provider4<Context> contextProvider;
    public final Provider4<StringPair> sdkProvider;
    public final Provider4<ErrorSource> adSizeProvider;
    public final Provider4<ConfigStore> settingsProvider;

    public SignalsStateProvider(Provider4<StateSource> stateSourceProvider, Provider4<SdkVersionInfo> sdkVersionProvider, Provider4<String> adUnitProvider, Provider4<String> normalizerProvider, Provider4<Context> contextProvider, Provider4<StringPair> sdkProvider, Provider4<ErrorSource> adSizeProvider, Provider4<ConfigStore> settingsProvider) {
        this.stateSourceProvider = stateSourceProvider;
        this.sdkVersionProvider = sdkVersionProvider;
        this.adUnitProvider = adUnitProvider;
        this.normalizerProvider = normalizerProvider;
        this.contextProvider = contextProvider;
        this.sdkProvider = sdkProvider;
        this.adSizeProvider = adSizeProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Same as calling the constructor; no checks are made, so a null provider fails only when get
     * is called.
     */
    public static SignalsStateProvider create(Provider4<StateSource> stateSourceProvider, Provider4<SdkVersionInfo> sdkVersionProvider, Provider4<String> adUnitProvider, Provider4<String> normalizerProvider, Provider4<Context> contextProvider, Provider4<StringPair> sdkProvider, Provider4<ErrorSource> adSizeProvider, Provider4<ConfigStore> settingsProvider) {
        return new SignalsStateProvider(stateSourceProvider, sdkVersionProvider, adUnitProvider, normalizerProvider, contextProvider, sdkProvider, adSizeProvider, settingsProvider);
    }

    @Override
    public final Object get() {
        // Arguments are positional and several share a type, such as the two String providers, so
        // swapping them still compiles but mixes up the ad unit and normalizer values.
        return new SignalsState(stateSourceProvider.get(), sdkVersionProvider.get(), adUnitProvider.get(), normalizerProvider.get(), contextProvider.get(), sdkProvider.get(), adSizeProvider.get(), settingsProvider.get());
    }

}
