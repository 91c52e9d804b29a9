package app.ads2;

import java.util.concurrent.Executor;

public final class ProviderSetFactory implements Provider3 {
    public final Provider4<RuleSource> ruleSource;
    public final Provider4 executorProvider;

    public ProviderSetFactory(Provider4<RuleSource> ruleSource, Provider4 executorProvider) {
        this.ruleSource = ruleSource;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(ruleSource.get(), (Executor) executorProvider.get());
    }
}
