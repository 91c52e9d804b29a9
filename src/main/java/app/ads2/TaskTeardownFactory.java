package app.ads2;

import java.util.concurrent.Executor;

public final class TaskTeardownFactory implements Provider3 {
    public final Provider4<TaskRunner> taskRunner;
    public final Provider4 executorProvider;

    public TaskTeardownFactory(Provider4<TaskRunner> taskRunner, Provider4 executorProvider) {
        this.taskRunner = taskRunner;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(taskRunner.get(), (Executor) executorProvider.get());
    }
}
