/*
 * Exposes a session's data, state code and load exception.
 */
package app.ads2;

import android.annotation.TargetApi;

@TargetApi(16)
public interface SessionHolder2<T extends SessionData> {
    T getData();

    int getState();

    LoadException getMetadata();
}
