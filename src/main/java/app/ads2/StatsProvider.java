package app.ads2;

import android.content.Context;

public final class StatsProvider implements Provider3 {
    public final Provider4<Clock> clock;
    public final Provider4<Context> contextProvider;
    public final Provider4<String> nameProvider;
    public final Provider4<MediaPlayer2> storeProvider;
    public final Provider4<RemoteCallbackHolder2> settingsProvider;
    public final Provider4<SdkVersionInfo> sdkVersionInfo;

    public StatsProvider(Provider4<Clock> clock, Provider4<Context> contextProvider, Provider4<String> nameProvider, Provider4<MediaPlayer2> storeProvider, Provider4<RemoteCallbackHolder2> settingsProvider, Provider4<SdkVersionInfo> sdkVersionInfo) {
        this.clock = clock;
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.storeProvider = storeProvider;
        this.settingsProvider = settingsProvider;
        this.sdkVersionInfo = sdkVersionInfo;
    }

    @Override
    public final Object get() {
        // BannerAdController's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("BannerAdController is not built from these bindings");
    }
}
