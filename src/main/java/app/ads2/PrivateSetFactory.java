package app.ads2;

import java.util.Collections;
import java.util.concurrent.Executor;
import org.json.JSONObject;

public final class PrivateSetFactory implements Provider3 {
    public final Provider4<SessionStore> sessionStore;
    public final Provider4<Executor> executorProvider;
    public final Provider4<JSONObject> jsonSource;

    public PrivateSetFactory(Provider4<SessionStore> sessionStore, Provider4<Executor> executorProvider, Provider4<JSONObject> jsonSource) {
        this.sessionStore = sessionStore;
        this.executorProvider = executorProvider;
        this.jsonSource = jsonSource;
    }

    @Override
    public final Object get() {
        // No binding without a JSON configuration.
        return jsonSource.get() == null ? Collections.emptySet() : Collections.singleton(new Binding<>(sessionStore.get(), executorProvider.get()));
    }
}
