package app.ads2;

import android.content.Context;

public final class SessionStoreFactory implements Provider3 {
    public final Provider4<Context> contextHolder;
    public final Provider4<SdkVersionInfo> sdkVersionInfo;
    public final Provider4<ErrorLogEntry> errorLog;

    public SessionStoreFactory(Provider4<Context> contextHolder, Provider4<SdkVersionInfo> sdkVersionInfo, Provider4<ErrorLogEntry> errorLog) {
        this.contextHolder = contextHolder;
        this.sdkVersionInfo = sdkVersionInfo;
        this.errorLog = errorLog;
    }

    @Override
    public final Object get() {
        return new SessionStore(contextHolder.get(), sdkVersionInfo.get(), errorLog.get());
    }

    public static SessionStoreFactory create(Provider4<Context> contextHolder, Provider4<SdkVersionInfo> sdkVersionInfo, Provider4<ErrorLogEntry> errorLog) {
        return new SessionStoreFactory(contextHolder, sdkVersionInfo, errorLog);
    }
}
