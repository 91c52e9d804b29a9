/*
 * Runs an AsyncCallable once. On success, the outer ListenableFutureTask follows the future the
 * callable returns; on failure, the outer future takes the thrown error.
 */
package app.ads2;

/** The task of a ListenableFutureTask made from an AsyncCallable: the future takes the callable's future. */
public final class AsyncCallableTask<V> extends InterruptibleTask<ExecutableFuture<V>> {
  public final ListenableFutureTask<V> future;
  public final AsyncCallable<V> callable;

  public AsyncCallableTask(ListenableFutureTask<V> future, AsyncCallable<V> callable) {
    this.future = future;
    // The null check comes after future is assigned, so a null callable throws before callable is
    // set.
    if (callable == null) {
      throw new NullPointerException();
    }
    this.callable = callable;
  }

  @Override
  public boolean delegateIsDone() {
    // Reports whether the outer future has already finished, for example by being cancelled.
    return future.isDone();
  }

  @Override
  public ExecutableFuture<V> compute() throws Exception {
    ExecutableFuture<V> result = callable.call();
    if (result == null) {
      throw new NullPointerException("AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? " + callable);
    }
    return result;
  }

  @Override
  public void afterDone(ExecutableFuture<V> result, Throwable error) {
    if (error == null) {
      // setFuture makes the outer future complete with whatever the returned future produces,
      // rather than completing at once.
      future.setFuture(result);
    } else {
      future.setException(error);
    }
  }

  @Override
  public String pendingToString() {
    return callable.toString();
  }
}
