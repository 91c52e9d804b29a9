package app.ads2;

import android.content.Context;

public final class ConnectionInfo {
    public final Context moduleContextForConnection;

    public ConnectionInfo(Context moduleContextForConnection) {
        this.moduleContextForConnection = moduleContextForConnection;
    }
}
