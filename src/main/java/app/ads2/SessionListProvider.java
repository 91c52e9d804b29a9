package app.ads2;

import java.util.concurrent.Executor;

import java.util.Collections;
import org.json.JSONObject;

public final class SessionListProvider implements Provider3 {
    public final Provider4<ResponseCache> requestProvider;
    public final Provider4 executorProvider;
    public final Provider4<JSONObject> jsonProvider;

    public SessionListProvider(Provider4<ResponseCache> requestProvider, Provider4 executorProvider, Provider4<JSONObject> jsonProvider) {
        this.requestProvider = requestProvider;
        this.executorProvider = executorProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public final Object get() {
        // No binding without a JSON configuration.
        return jsonProvider.get() == null ? Collections.emptySet() : Collections.singleton(new Binding<>(requestProvider.get(), (Executor) executorProvider.get()));
    }
}
