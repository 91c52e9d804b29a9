package app.ads2;

import android.content.Context;

public final class ConnectionInfoFactory implements Provider3 {
    public final Provider4<Context> moduleContextForConnection;

    public ConnectionInfoFactory(Provider4<Context> moduleContextForConnection) {
        this.moduleContextForConnection = moduleContextForConnection;
    }

    @Override
    public final Object get() {
        return new ConnectionInfo(moduleContextForConnection.get());
    }

    public static ConnectionInfo provide(Context context) {
        return new ConnectionInfo(context);
    }
}
