package app.ads2;

import android.os.Bundle;
import java.util.concurrent.Executor;

public final class SdkProvider implements Provider3 {
    public final Provider4<Executor> executorProvider;
    public final Provider4<Bundle> bundleProvider;

    public SdkProvider(Provider4<Executor> executorProvider, Provider4<Bundle> bundleProvider) {
        this.executorProvider = executorProvider;
        this.bundleProvider = bundleProvider;
    }

    @Override
    public final Object get() {
        return new BundleProvider2((ListeningExecutor) executorProvider.get(), bundleProvider.get());
    }
}
