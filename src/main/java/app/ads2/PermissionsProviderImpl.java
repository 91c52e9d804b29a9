package app.ads2;

import android.content.Context;
import java.util.concurrent.Executor;

public final class PermissionsProviderImpl implements Provider3 {
    public final Provider4<ResultHolder4> resultHolder4Provider;
    public final Provider4<Executor> executorProvider;
    public final Provider4<Context> contextProvider;

    public PermissionsProviderImpl(Provider4<ResultHolder4> resultHolder4Provider, Provider4<Executor> executorProvider, Provider4<Context> contextProvider) {
        this.resultHolder4Provider = resultHolder4Provider;
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new ResultHolderProvider(resultHolder4Provider.get(), executorProvider.get(), contextProvider.get());
    }
}
