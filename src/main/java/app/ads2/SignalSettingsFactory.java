package app.ads2;

import ads.internal.AdServiceHandle;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

public final class SignalSettingsFactory implements Provider3 {
    public final Provider4<AdClient> sessionState;
    public final Provider4<SdkVersionInfo> sdkVersionInfo;
    public final Provider4<ApplicationInfo> appInfoProvider;
    public final Provider4<String> sessionIdNameSpace;
    public final StringListFactory stringListFactory;
    public final Provider4<PackageInfo> packageInfoProvider;
    public final Provider4<FutureValue<String>> timedStateProvider;
    public final Provider4<AdServiceHandle> formatProvider;
    public final Provider4<String> sessionId;
    public final Provider4<SignalResults<Bundle>> bundleProvider;

    public SignalSettingsFactory(Provider4<AdClient> sessionState, Provider4<SdkVersionInfo> sdkVersionInfo, Provider4<ApplicationInfo> appInfoProvider, Provider4<String> sessionIdNameSpace, StringListFactory stringListFactory, Provider4<PackageInfo> packageInfoProvider, Provider4<FutureValue<String>> timedStateProvider, Provider4<AdServiceHandle> formatProvider, Provider4<String> sessionId, Provider4<SignalResults<Bundle>> bundleProvider) {
        this.sessionState = sessionState;
        this.sdkVersionInfo = sdkVersionInfo;
        this.appInfoProvider = appInfoProvider;
        this.sessionIdNameSpace = sessionIdNameSpace;
        this.stringListFactory = stringListFactory;
        this.packageInfoProvider = packageInfoProvider;
        this.timedStateProvider = timedStateProvider;
        this.formatProvider = formatProvider;
        this.sessionId = sessionId;
        this.bundleProvider = bundleProvider;
    }

    @Override
    public final Object get() {
        // SignalSettings's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("SignalSettings is not built from these bindings");
    }

    public static SignalSettingsFactory create(Provider4<AdClient> sessionState, Provider4<SdkVersionInfo> sdkVersionInfo, Provider4<ApplicationInfo> appInfoProvider, Provider4<String> sessionIdNameSpace, StringListFactory stringListFactory, Provider4<PackageInfo> packageInfoProvider, Provider4<FutureValue<String>> timedStateProvider, Provider4<AdServiceHandle> formatProvider, Provider4<String> sessionId, Provider4<SignalResults<Bundle>> bundleProvider) {
        return new SignalSettingsFactory(sessionState, sdkVersionInfo, appInfoProvider, sessionIdNameSpace, stringListFactory, packageInfoProvider, timedStateProvider, formatProvider, sessionId, bundleProvider);
    }
}
