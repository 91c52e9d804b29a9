package app.ads2;

import java.util.concurrent.Executor;

import java.util.Collections;
import org.json.JSONObject;

public final class RenderVisibilityListenersFactory implements Provider3 {
    public final Provider4<RenderSession> renderSessionProvider;
    public final Provider4 executorProvider;
    public final Provider4<JSONObject> jsonConfigProvider;

    public RenderVisibilityListenersFactory(Provider4<RenderSession> renderSessionProvider, Provider4 executorProvider, Provider4<JSONObject> jsonConfigProvider) {
        this.renderSessionProvider = renderSessionProvider;
        this.executorProvider = executorProvider;
        this.jsonConfigProvider = jsonConfigProvider;
    }

    @Override
    public final Object get() {
        // No binding without a JSON configuration.
        return jsonConfigProvider.get() == null ? Collections.emptySet() : Collections.singleton(new Binding<>(renderSessionProvider.get(), (Executor) executorProvider.get()));
    }
}
