package app.ads2;

public final class ConfigPolicyContributionFactory implements Provider3 {
    public final ConfigModule configHolder;
    public final Provider4 executorProvider;

    public ConfigPolicyContributionFactory(ConfigModule configHolder, Provider4 executorProvider) {
        this.configHolder = configHolder;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(executorProvider.get(), Executors2.executor);
    }
}
