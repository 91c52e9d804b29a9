/*
 * Starts the fetcher's identifier client lazily: run creates and starts one only when none exists
 * and the client is enabled, then stores it on the fetcher.
 */
package app.ads2;

import java.io.IOException;

public final class DelayedStarter implements Runnable {
    public final FetcherBase fetcher;

    public DelayedStarter(FetcherBase fetcherBase) {
        this.fetcher = fetcherBase;
    }

    @Override
    public final void run() {
        try {
            FetcherBase fetcher = this.fetcher;
            if (fetcher != null) {
                try {
                    // The null check keeps repeated runs from starting a second client.
                    if (fetcher.idClient == null && fetcher.clientEnabled) {
                        AdIdentifier.Client client = new AdIdentifier.Client(fetcher.source, 30000L, false, false);
                        client.start(true);
                        fetcher.idClient = client;
                    }
                } catch (PlayServices.UnavailableException | IOException e) {
                    // A start failure leaves idClient null, so a later run tries again.
                    fetcher.idClient = null;
                }
            } else {
                throw null;
            }
        } catch (Throwable undeclared) {
            // Any other throwable, checked ones included, leaves run as it is, without wrapping.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
