/*
 * Callback interface for following a ForwardingFuture, with hooks for start, tracking, success and
 * failure; the failure hook also receives the Throwable.
 */
package app.ads2;

/**
 * Listener for task events.
 */
public interface TaskListener<E> {

  void onSuccess(ForwardingFuture<E, ?> task);

  void track(ForwardingFuture<E, ?> task);

  void onFailure(ForwardingFuture<E, ?> task, Throwable exception);

  void onStart(ForwardingFuture<E, ?> task);
}
