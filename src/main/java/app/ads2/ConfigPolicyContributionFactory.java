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
        // The listener this binding carries is made by a module method the tree does not have
        throw new UnsupportedOperationException("The config policy contribution listener is not available");
    }
}
