package app.ads2;

import android.content.Context;

public final class ClientContextFactory implements Provider3 {
    public final Object clientInfo;
    public final Provider4 clientState;

    public ClientContextFactory(Object clientInfo, Provider4 clientState) {
        this.clientInfo = clientInfo;
        this.clientState = clientState;
    }

    @Override
    public final Object get() {
        return provide((ClientState) clientState.get());
    }

    public static Context provide(ClientState clientState) {
        // The client context: ClientState carries none
        throw new UnsupportedOperationException("The client context is not available");
    }
}
