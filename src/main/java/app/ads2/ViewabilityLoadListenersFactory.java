package app.ads2;

import java.util.concurrent.Executor;

import java.util.Collections;
import org.json.JSONObject;

public final class ViewabilityLoadListenersFactory implements Provider3 {
    public final Provider4<ViewabilityController> viewabilityControllerProvider;
    public final Provider4 executorProvider;
    public final Provider4<JSONObject> requestJsonProvider;

    public ViewabilityLoadListenersFactory(Provider4<ViewabilityController> viewabilityControllerProvider, Provider4 executorProvider, Provider4<JSONObject> requestJsonProvider) {
        this.viewabilityControllerProvider = viewabilityControllerProvider;
        this.executorProvider = executorProvider;
        this.requestJsonProvider = requestJsonProvider;
    }

    @Override
    public final Object get() {
        // No binding without a JSON configuration.
        return requestJsonProvider.get() == null ? Collections.emptySet() : Collections.singleton(new Binding<>(viewabilityControllerProvider.get(), (Executor) executorProvider.get()));
    }
}
