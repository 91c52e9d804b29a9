package app.ads2;

import java.util.Collections;

public final class ViewShowListenersFactory implements Provider3 {
    public final AdEventLogger adLoadListenerProvider;
    public final Provider4<AdLoadCoordinator> adLoadCoordinator;

    public ViewShowListenersFactory(AdEventLogger adLoadListenerProvider, Provider4<AdLoadCoordinator> adLoadCoordinator) {
        this.adLoadListenerProvider = adLoadListenerProvider;
        this.adLoadCoordinator = adLoadCoordinator;
    }

    @Override
    public final Object get() {
        return Collections.singleton(new Binding<>(adLoadCoordinator.get(), Executors2.executor));
    }
}
