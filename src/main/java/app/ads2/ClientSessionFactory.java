package app.ads2;

import android.content.Context;

public final class ClientSessionFactory implements Provider3 {
    public final Provider4<Context> clientContextForSession;
    public final ClientSignalsFactory clientSignalsFactory;

    public ClientSessionFactory(Provider4<Context> clientContextForSession, ClientSignalsFactory clientSignalsFactory) {
        this.clientContextForSession = clientContextForSession;
        this.clientSignalsFactory = clientSignalsFactory;
    }

    @Override
    public final Object get() {
        return new ClientSession(clientContextForSession.get(), clientSignalsFactory);
    }
}
