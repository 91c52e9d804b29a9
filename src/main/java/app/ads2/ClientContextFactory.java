package app.ads2;

import android.content.Context;

public final class ClientContextFactory implements Provider3 {
    @Override
    public final Object get() {
        return null; // TODO
    }

    public static Context provide(ClientState clientState) {
        // The client context: ClientState carries none
        throw new IllegalStateException("The client context: not in the first commit");
    }
}
