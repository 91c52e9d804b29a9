package app.ads2;

import app.preconditions.AdLogger;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements
    Provider4 {
  public final Provider4<BindingListener> backendProvider;
  public final Provider4<Executor> executorProvider;

  public ExecutorFactory(
      Provider4<BindingListener> backendProvider, Provider4<Executor> executorProvider) {
    this.backendProvider = backendProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    Binding binding = new Binding<>(backendProvider.get(), executorProvider.get());
    AdLogger.requireNonNull(binding, "Cannot return null from a non-@Nullable @Provides method");
    return binding;
  }
}
