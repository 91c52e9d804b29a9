/*
 * ExecutorService base that wraps every submitted task in a ListenableFutureTask by overriding
 * both newTaskFor methods. AbstractExecutorService.submit creates its task through newTaskFor and
 * returns it. Each submit variant then casts that result to ExecutableFuture. The casts rely on
 * ListenableFutureTask being an ExecutableFuture.
 */
package app.ads2;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ListenableExecutor
extends AbstractExecutorService
implements ListeningExecutor {
   @Override
   public Future submit(Runnable runnable) {
      return (ExecutableFuture)super.submit(runnable);
   }

   /**
    * Same as submit(Runnable), but typed to return ExecutableFuture directly.
    */
   @Override
   public final ExecutableFuture<?> submitRunnable(Runnable runnable) {
      return (ExecutableFuture)super.submit(runnable);
   }

   @Override
   public Future submit(Runnable runnable, @NullableDecl Object object) {
      return (ExecutableFuture)super.submit(runnable, object);
   }

   @Override
   public Future submit(Callable callable) {
      return (ExecutableFuture)super.submit(callable);
   }

   @Override
   public final <T> ExecutableFuture<T> submitCallable(Callable<T> callable) {
      return (ExecutableFuture)super.submit(callable);
   }

   @Override
   public final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T t) {
      // Executors.callable adapts the Runnable so that the task completes with the given value t
      // once the runnable finishes.
      return new ListenableFutureTask<T>(Executors.callable(runnable, t));
   }

   @Override
   public final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
      return new ListenableFutureTask<T>(callable);
   }
}
