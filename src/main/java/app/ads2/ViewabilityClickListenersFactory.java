package app.ads2;

import java.util.concurrent.Executor;

import java.util.Collections;
import org.json.JSONObject;

public final class ViewabilityClickListenersFactory implements Provider3 {
    public final Provider4<ViewabilityController> viewabilityController;
    public final Provider4 executorProvider;
    public final Provider4<JSONObject> requestJsonProvider;

    public ViewabilityClickListenersFactory(Provider4<ViewabilityController> viewabilityController, Provider4 executorProvider, Provider4<JSONObject> requestJsonProvider) {
        this.viewabilityController = viewabilityController;
        this.executorProvider = executorProvider;
        this.requestJsonProvider = requestJsonProvider;
    }

    @Override
    public final Object get() {
        // No binding without a JSON configuration.
        return requestJsonProvider.get() == null ? Collections.emptySet() : Collections.singleton(new Binding<>(viewabilityController.get(), (Executor) executorProvider.get()));
    }
}
