package app.ads2;

import java.util.concurrent.Executor;

import java.util.Collections;
import org.json.JSONObject;

public final class RuleSourceProvider implements Provider3 {
    public final Provider4<ResponseCache> requestDispatcher;
    public final Provider4 executorProvider;
    public final Provider4<JSONObject> jsonConfig;

    public RuleSourceProvider(Provider4<ResponseCache> requestDispatcher, Provider4 executorProvider, Provider4<JSONObject> jsonConfig) {
        this.requestDispatcher = requestDispatcher;
        this.executorProvider = executorProvider;
        this.jsonConfig = jsonConfig;
    }

    @Override
    public final Object get() {
        // No binding without a JSON configuration.
        return jsonConfig.get() == null ? Collections.emptySet() : Collections.singleton(new Binding<>(requestDispatcher.get(), (Executor) executorProvider.get()));
    }
}
