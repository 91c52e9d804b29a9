package app.ads2;

import java.util.concurrent.Executor;

public final class UserBindingFactory implements Provider3 {
    public final Provider4<TaskRunner> taskRunner;
    public final Provider4 executorProvider;

    public UserBindingFactory(Provider4<TaskRunner> taskRunner, Provider4 executorProvider) {
        this.taskRunner = taskRunner;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(taskRunner.get(), (Executor) executorProvider.get());
    }
}
