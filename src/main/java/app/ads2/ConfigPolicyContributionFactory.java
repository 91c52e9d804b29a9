package app.ads2;

import java.util.concurrent.Executor;

public final class ConfigPolicyContributionFactory implements Provider3 {
    public final ConfigModule configHolder;
    public final Provider4 executorProvider;

    public ConfigPolicyContributionFactory(ConfigModule configHolder, Provider4 executorProvider) {
        this.configHolder = configHolder;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding((T) configHolder, (Executor) executorProvider.get());
    }
}
