package app.ads2;

import android.content.Context;
import android.os.Bundle;

import ads.internal.AdServiceHandle;

/**
 * The app-wide request counts of one session. SlotRequestHolder records each request here, puts
 * build()'s bundle under "app" in the next request, and sets value to the session's version (-1 when
 * a new session starts).
 */
public final class SlotRecorder {
    public final String sessionId;
    public int value = -1;
    public int requestCount;
    public int pendingCount;
    public long lastRequestTime = -1;

    public SlotRecorder(String sessionId, AdServiceHandle clock) {
        this.sessionId = sessionId;
    }

    public final void record(AdRequestParcel2 request, long time) {
        requestCount++;
        pendingCount++;
        lastRequestTime = time;
    }

    /** The counts recorded since the last flush have gone out with a request. */
    public final void sendAll() {
        pendingCount = 0;
    }

    public final void reset() {
        requestCount = 0;
        pendingCount = 0;
        lastRequestTime = -1;
    }

    public final Bundle build(Context context, String sequenceNumber) {
        Bundle bundle = new Bundle();
        bundle.putString("session_id", sessionId);
        bundle.putString("seq_num", sequenceNumber);
        bundle.putInt("session_version", value);
        bundle.putInt("request_count", requestCount);
        bundle.putInt("pending_count", pendingCount);
        bundle.putLong("last_request_time", lastRequestTime);
        bundle.putString("package", context.getPackageName());
        return bundle;
    }
}
