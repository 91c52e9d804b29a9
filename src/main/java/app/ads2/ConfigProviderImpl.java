package app.ads2;

import android.content.Context;
import java.util.concurrent.Executor;

public final class ConfigProviderImpl implements Provider3 {
    public final Provider4 configSource;
    public final Provider4<Context> appContextProvider;
    public final Provider4<Executor> executorProvider;

    public ConfigProviderImpl(Provider4 configSource, Provider4<Context> appContextProvider, Provider4<Executor> executorProvider) {
        this.configSource = configSource;
        this.appContextProvider = appContextProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new FutureValue(configSource.get(), appContextProvider.get(), executorProvider.get());
    }
}
