package app.ads2;

import android.content.Context;

public final class ClientSession {
    public final Context clientContextForSession;
    public final ClientSignalsFactory clientSignals;

    public ClientSession(Context clientContextForSession, ClientSignalsFactory clientSignals) {
        this.clientContextForSession = clientContextForSession;
        this.clientSignals = clientSignals;
    }
}
