/*
 * Single-completion task. Whichever of setResult, setException, their try forms or trySetCanceled
 * is called first marks the task complete under the lock, records the outcome and then drains the
 * listener queue. Listener registration and chaining each enqueue a TaskListener and call
 * notifyListeners, so listeners added after completion still run. Readers take the same lock, and
 * each set method refuses a task that is already complete.
 */
package app.task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import app.ads2.Preconditions;

public final class TaskImpl<TResult> extends TaskBase<TResult> {

    /**
     * Guards complete, result and error; canceled is also written under this lock but is volatile,
     * so dispatchers can read it without the lock.
     */
    public final Object lock = new Object();

    /**
     * Holds the listeners; every completing call drains it, and once the task is complete, each
     * new registration drains it too.
     */
    public final CompletionQueue<TResult> listenerQueue = new CompletionQueue<>();

    @GuardedBy("mLock")
    public boolean complete;

    public volatile boolean canceled;

    @GuardedBy("mLock")
    public TResult result;

    @GuardedBy("mLock")
    public Exception error;

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            // A normal finish counts as success even with setResult(null); canceled or errored
            // tasks do not count.
            return complete && !canceled && error == null;
        }
    }


    @Override
    public final TResult getResult() {
        synchronized (lock) {
            // Calling this before completion fails through Preconditions.checkState instead of
            // blocking; callers wait by using listeners.
            Preconditions.checkState(complete, "Task is not yet complete");

            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }

            if (error != null) {
                // The unchecked wrapper lets a checked cause pass through; the continuation
                // runnables unwrap it.
                throw new TaskExecutionException(error);
            }

            return result;
        }
    }

    @Override
    public final <X extends Throwable> TResult getResultOrThrow(Class<X> tClass) throws X {
        synchronized (lock) {
            Preconditions.checkState(complete, "Task is not yet complete");

            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }

            // Example: with tClass IOException, an IOException error is thrown as it is, while an
            // IllegalStateException error is wrapped in TaskExecutionException; a null error
            // matches no class.
            if (tClass.isInstance(error)) {
                throw tClass.cast(error);
            }

            if (error != null) {
                throw new TaskExecutionException(error);
            }

            return result;
        }
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            return error;
        }
    }


    // region Callback Management

    @Override
    public final TaskBase<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        ExecutorCheck.requireExecutor(executor);
        // Enqueue first and then notify: if the task is already complete the new dispatcher runs
        // now, otherwise it waits for the completing call.
        listenerQueue.enqueue(new SuccessListenerDispatcher<>(executor, listener));
        notifyListeners();
        return this;
    }

    @Override
    public final TaskBase<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        ExecutorCheck.requireExecutor(executor);
        listenerQueue.enqueue(new FailureListenerDispatcher<>(executor, listener));
        notifyListeners();
        return this;
    }

    @Override
    public final TaskBase<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        ExecutorCheck.requireExecutor(executor);
        listenerQueue.enqueue(new CanceledListenerDispatcher<>(executor, listener));
        notifyListeners();
        return this;
    }

    @Override
    public final TaskBase<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        ExecutorCheck.requireExecutor(executor);
        listenerQueue.enqueue(new CompleteListenerDispatcher<>(executor, listener));
        notifyListeners();
        return this;
    }

    // endregion

    // region Chaining
    @Override
    public final <TContinuationResult> TaskBase<TContinuationResult> continueWith(Continuation<TResult, TContinuationResult> continuation) {
        // Without an executor, the continuation runs on the main thread.
        return continueWith(TaskExecutors.mainThread, continuation);
    }

    @Override
    public final <TContinuationResult> TaskBase<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        // The new task is returned immediately and is completed later by the ContinueWithListener.
        TaskImpl<TContinuationResult> task = new TaskImpl<>();
        ExecutorCheck.requireExecutor(executor);
        listenerQueue.enqueue(new ContinueWithListener<>(executor, continuation, task));
        notifyListeners();
        return task;
    }

    @Override
    public final <TContinuationResult> TaskBase<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, TaskBase<TContinuationResult>> continuation) {
        TaskImpl<TContinuationResult> task = new TaskImpl<>();
        ExecutorCheck.requireExecutor(executor);
        // The forwarder completes the returned task from the task that the continuation produces,
        // not from the continuation's own return value.
        listenerQueue.enqueue(new ContinuationWithTaskForwarder<>(executor, continuation, task));
        notifyListeners();
        return task;
    }

    @Override
    public final <TContinuationResult> TaskBase<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation) {
        TaskImpl<TContinuationResult> task = new TaskImpl<>();
        ExecutorCheck.requireExecutor(executor);
        listenerQueue.enqueue(new SuccessContinuationForwarder<>(executor, continuation, task));
        notifyListeners();
        return task;
    }
    // endregion


    // region TaskCompletionSource

    /**
     * Sets an error indicating that this task completed exceptionally.
     *
     */
    public final void setException(Exception exception) {
        // A null exception would make the task look successful, because isSuccessful only checks
        // error for null.
        Preconditions.checkNotNull(exception, "Exception must not be null");

        synchronized (lock) {
            if (complete) {
                // Completing twice throws here; trySetException returns false instead.
                throw BaseMultiWindowHelper.alreadyComplete(this);
            }

            complete = true;
            error = exception;
        }

        // Drained after the lock is released, so listeners on direct executors run without holding
        // the task lock.
        listenerQueue.drain(this);
    }

    /**
     * Sets the result of a successful task.
     *
     */
    public final void setResult(TResult result) {
        synchronized (lock) {
            if (complete) {
                throw BaseMultiWindowHelper.alreadyComplete(this);
            }

            complete = true;
            this.result = result;
        }

        listenerQueue.drain(this);
    }

    // endregion


    // region TaskCompletionSource


    /**
     * Like {@link #setException(Exception)} but returns false if the task has
     * already been completed instead of throwing.
     *
     */
    public final boolean trySetException(Exception exception) {
        Preconditions.checkNotNull(exception, "Exception must not be null");

        synchronized (lock) {
            if (complete) {
                // Returns false and keeps the earlier outcome.
                return false;
            }

            complete = true;
            error = exception;
        }

        listenerQueue.drain(this);

        return true;
    }

    /**
     * Like {@link #setResult(Object)} but returns false if the task has already
     * been completed instead of throwing.
     *
     */
    public final boolean trySetResult(TResult result) {
        synchronized (lock) {
            if (complete) {
                return false;
            }

            complete = true;
            this.result = result;
        }

        listenerQueue.drain(this);

        return true;

    }
    // endregion


    // region TaskCompletionSource

    /**
     * Transitions this task to the canceled state if it is not already complete.
     */
    public final boolean trySetCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }

            complete = true;
            // Cancellation leaves error null; getResult then throws CancellationException.
            canceled = true;
        }

        listenerQueue.drain(this);
        return true;
    }
    // endregion

    /**
     * Call after adding a completion listener, in case the task has already completed.
     */
    public final void notifyListeners() {
        synchronized (lock) {
            // Before completion there is nothing to deliver; the completing call drains the queue
            // later.
            if (!complete) {
                return;
            }
        }

        // Repeated calls deliver only listeners that are still queued, because drain removes each
        // listener it runs.
        listenerQueue.drain(this);
    }

}
