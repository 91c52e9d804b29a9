/*
 * Dagger-style provider that builds a new TaskLogger on each get call. It pulls a context, two
 * strings, version settings and a registry builder from its injected providers. The version
 * settings become an AdRequestConfig built from the default instance. That config, the builder and
 * both strings are then attached to the logger as ClientArgs.
 */
package app.ads2;

import android.content.Context;

import app.ads2.Preconditions.AdLogger;

public final class ClientFactory implements Provider3 {
    public final Provider4<Context> contextProvider;
    public final Provider4<String> stringProvider;
    public final Provider4<SdkVersionInfo> settingsProvider;
    public final Provider4<Registry.Builder> builderProvider;
    public final Provider4<String> nameProvider;

    public ClientFactory(Provider4<Context> contextProvider, Provider4<String> stringProvider, Provider4<SdkVersionInfo> settingsProvider, Provider4<Registry.Builder> builderProvider, Provider4<String> nameProvider) {
        this.contextProvider = contextProvider;
        this.stringProvider = stringProvider;
        this.settingsProvider = settingsProvider;
        this.builderProvider = builderProvider;
        this.nameProvider = nameProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        String string = this.stringProvider.get();
        SdkVersionInfo settings = this.settingsProvider.get();
        Registry.Builder builder = this.builderProvider.get();
        String name = this.nameProvider.get();
        // The logger is backed by a ClearcutLoggerLoader created from the injected context.
        TaskLogger TaskLogger = new TaskLogger(new ClearcutLoggerLoader(context));
        AdRequestConfig.AdRequestBuilder config = (AdRequestConfig.AdRequestBuilder)AdRequestConfig.defaultInstance.newBuilder();
        config.setMajorVersion(settings.major);
        config.setMinorVersion(settings.minor);
        // Maps the boolean flag to a mode: true gives 0 and false gives 2.
        config.setReleaseMode(settings.release != false ? 0 : 2);
        // The build result is cast down through GeneratedMessageLite to the concrete
        // AdRequestConfig.
        AdRequestConfig adRequestConfig = (AdRequestConfig)((GeneratedMessageLite)config.build());
        TaskLogger.setArgs(new ClientArgs(builder, string, adRequestConfig, name));
        // Enforces the non-null contract of a provides method; this always passes here because the
        // logger was just created.
        AdLogger.checkNotNull(TaskLogger, "Cannot return null from a non-@Nullable @Provides method");
        return TaskLogger;
    }

    /**
     * Static factory that takes the same five providers as the constructor, in the same order.
     */
    public static ClientFactory create(Provider4<Context> provider4, Provider4<String> provider42, Provider4<SdkVersionInfo> provider43, Provider4<Registry.Builder> provider44, Provider4<String> provider45) {
        return new ClientFactory(provider4, provider42, provider43, provider44, provider45);
    }
}
