/*
 * Assembles a SignalSettings from ten injected providers each time get is called. The values are
 * the ad client, SDK version info, application and package info, package name, permissions, a task
 * holder, a service handle, a session id and extras. Nothing is cached, so every get reads fresh
 * values and builds a new object. create only forwards to the constructor.
 */
package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

public final class RequestInfoProvider implements Provider3 {
    public final Provider4<ApplicationInfo> applicationInfoProvider;
    public final Provider4<BundleFuture<Bundle>> extrasProvider;
    public final Provider4<PackageInfo> packageInfoProvider;
    public final Provider4<String> packageNameProvider;
    public final Provider4<List<String>> permissionsProvider;
    public final Provider4<String> sessionIdProvider;
    public final Provider4<SdkVersionInfo> configProvider;
    public final Provider4<AdClient> settingsProvider;
    public final Provider4<ExecutableFuture<String>> tasksProvider;
    public final Provider4<JsonUtil.AdServiceHandle> clientProvider;

    /**
     * The parameter order differs from the field declaration order. packageNameProvider and
     * sessionIdProvider are both Provider4<String>, so swapping them would still compile, and
     * callers must follow this exact order.
     */
    public RequestInfoProvider(Provider4<AdClient> settingsProvider, Provider4<SdkVersionInfo> configProvider, Provider4<ApplicationInfo> applicationInfoProvider, Provider4<String> packageNameProvider, Provider4<List<String>> permissionsProvider, Provider4<PackageInfo> packageInfoProvider, Provider4<ExecutableFuture<String>> tasksProvider, Provider4<JsonUtil.AdServiceHandle> clientProvider, Provider4<String> sessionIdProvider, Provider4<BundleFuture<Bundle>> extrasProvider) {
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.applicationInfoProvider = applicationInfoProvider;
        this.packageNameProvider = packageNameProvider;
        this.permissionsProvider = permissionsProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.tasksProvider = tasksProvider;
        this.clientProvider = clientProvider;
        this.sessionIdProvider = sessionIdProvider;
        this.extrasProvider = extrasProvider;
    }

    public static RequestInfoProvider create(Provider4<AdClient> settingsProvider, Provider4<SdkVersionInfo> configProvider, Provider4<ApplicationInfo> applicationInfoProvider, Provider4<String> packageNameProvider, Provider4<List<String>> permissionsProvider, Provider4<PackageInfo> packageInfoProvider, Provider4<ExecutableFuture<String>> tasksProvider, Provider4<JsonUtil.AdServiceHandle> clientProvider, Provider4<String> sessionIdProvider, Provider4<BundleFuture<Bundle>> extrasProvider) {
        return new RequestInfoProvider(settingsProvider, configProvider, applicationInfoProvider, packageNameProvider, permissionsProvider, packageInfoProvider, tasksProvider, clientProvider, sessionIdProvider, extrasProvider);
    }

    @Override
    public final Object get() {
        // Providers are read in this fixed order on every call, and any exception from one of them
        // aborts the build.
        AdClient adClient = this.settingsProvider.get();
        SdkVersionInfo sdkVersionInfo = this.configProvider.get();
        ApplicationInfo applicationInfo = this.applicationInfoProvider.get();
        String packageName = this.packageNameProvider.get();
        List<String> permissions = this.permissionsProvider.get();
        PackageInfo packageInfo = this.packageInfoProvider.get();
        // The task provider is passed to ProviderUtil.wrap rather than read with get here.
        TaskHolder tasks = ProviderUtil.wrap(this.tasksProvider);
        JsonUtil.AdServiceHandle adServiceHandle = this.clientProvider.get();
        // The session id and extras are fetched last, inline, and SignalSettings receives all ten
        // values in constructor parameter order.
        return new SignalSettings(adClient, sdkVersionInfo, applicationInfo, packageName, permissions, packageInfo, tasks, adServiceHandle, this.sessionIdProvider.get(), this.extrasProvider.get());
    }
}
