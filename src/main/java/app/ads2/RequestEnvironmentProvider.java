/*
 * Factory that builds a new RequestEnvironment on each get call. It asks its five providers, in
 * the order context, request data, version info, service handle and initializer, and passes the
 * values to the constructor in that same order. The static create method returns the same thing as
 * the constructor, for callers that wire providers through a factory method. The field names
 * timing, settings and clock hold the version info, service handle and initializer providers, so
 * the order of the arguments matters more than their names.
 */
package app.ads2;

import android.content.Context;

import ads.internal.AdServiceHandle;

public final class RequestEnvironmentProvider implements Provider3 {

    public final Provider4<Context> context;

    public final Provider4<AdRequestData> requestInfo;

    public final Provider4<SdkVersionInfo> timing;

    public final Provider4<AdServiceHandle> settings;

    public final Provider4<AdapterInitializer> clock;

    public RequestEnvironmentProvider(
            Provider4<Context> context,
            Provider4<AdRequestData> requestInfo,
            Provider4<SdkVersionInfo> timing,
            Provider4<AdServiceHandle> settings,
            Provider4<AdapterInitializer> clock) {
        this.context = context;
        this.requestInfo = requestInfo;
        this.timing = timing;
        this.settings = settings;
        this.clock = clock;
    }

    @Override
    public final Object get() {
        return new RequestEnvironment(context.get(), requestInfo.get(), timing.get(), settings.get(), clock.get());
    }

    public static RequestEnvironmentProvider create(
            Provider4<Context> context,
            Provider4<AdRequestData> requestInfo,
            Provider4<SdkVersionInfo> timing,
            Provider4<AdServiceHandle> settings,
            Provider4<AdapterInitializer> clock) {
        return new RequestEnvironmentProvider(context, requestInfo, timing, settings, clock);
    }
}
