/*
 * Holds a context, the SDK version info and an error log entry, each stored as given in public
 * final fields.
 */
package app.ads2;

import android.content.Context;

public final class SessionStore {
    public final Context contextHolder;
    public final SdkVersionInfo sdkVersionInfo;
    public final ErrorLogEntry errorLog;

    public SessionStore(Context contextHolder, SdkVersionInfo sdkVersionInfo, ErrorLogEntry errorLog) {
        this.contextHolder = contextHolder;
        this.sdkVersionInfo = sdkVersionInfo;
        this.errorLog = errorLog;
    }
}
