package app.ads2;

import android.content.Context;

public final class ClientContextFactory implements Provider3 {
    @Override
    public final Object get() {
        return provide($1.get());
    }

    public static Context provide(ClientState clientState) {
        // The client context: ClientState carries none
        throw new UnsupportedOperationException("The client context is not available");
    }
}
