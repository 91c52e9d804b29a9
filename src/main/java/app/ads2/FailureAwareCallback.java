/*
 * Runs a batch of futures strictly one after another on the holder's executor once the batch
 * arrives. Errors and completion are forwarded to the wrapped callback, and the holder's state is
 * cleaned up when the batch itself fails.
 */
package app.ads2;

import java.util.List;
import java.util.concurrent.Executor;

public final class FailureAwareCallback implements ResultCallback {

  public final DispatchState holder;
  public final ResultCallback callback;

  public FailureAwareCallback(DispatchState holder, ResultCallback callback) {
    this.holder = holder;
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object input) {
    Batch result = (Batch) input;
    List items = result.items;
    if (items != null && !items.isEmpty()) {
      // Seeding with a completed null future lets the first item's step start at once; with three
      // items the chain nests three catch-then-transform stages.
      ExecutableFuture future = JsonUtil.FUTURES.immediateFuture(null);
      // Chains every item after the future built so far.
      for (ExecutableFuture next : (List<ExecutableFuture>) items) {
        future = TransformingFuture.create(
            CatchingFuture.create(future, Throwable.class, new ErrorForwarder(callback), holder.executor),
            new NextItemStep(holder, callback, next), holder.executor);
      }
      BatchCompletionCallback completion = new BatchCompletionCallback(holder, callback);
      Executor executor = holder.executor;
      future.addListener(new FutureCallbackTask<>(future, completion), executor);
    } else {
      // A null or empty item list still notifies the callback, through a task on the same
      // executor.
      holder.executor.execute(new EmptyBatchTask(callback));
    }
  }

  @Override
  public final void onFailure(Throwable t) {
    // The callback is told of the failure before the holder's shared state is cleaned up.
    callback.onFailure(t);
    DispatchState.cleanup(holder);
  }
}
