/*
 * Runnable that reads a future's outcome and reports it to a callback through exactly one
 * onSuccess or onFailure call. For FutureBase futures, a fast failure check runs first.
 */
package app.ads2;


import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureCallbackTask<V> implements Runnable {
  public final Future<V>                  future;
  public final ResultCallback<? super V> callback;

  /** Formats as {@code FutureCallbackTask{callback}}. */
  @Override public String toString() {
    String simpleName = FutureCallbackTask.class.getSimpleName();
    ResultCallback<? super V> callback = this.callback;
    // The callback goes into a one-node linked list walked below, so the output is the class name
    // and the callback's string in braces, such as FutureCallbackTask{cb}.
    LinkedNode holder = new LinkedNode(null);
    holder.value = callback;
    StringBuilder builder = new StringBuilder(32);
    builder.append(simpleName);
    builder.append('{');
    String separator = "";
    while (holder != null) {
      Object value = holder.value;
      builder.append(separator);
      // An array is printed through deepToString on a one-element wrapper with the outer brackets
      // trimmed, so int[]{1, 2} becomes [1, 2] rather than an identity string.
      if (value != null && value.getClass().isArray()) {
        String arrayString = Arrays.deepToString(new Object[] {value});
        builder.append(arrayString, 1, arrayString.length() - 1);
      } else {
        builder.append(value);
      }
      holder = holder.next;
      separator = ", ";
    }
    return builder.append('}').toString();
  }

  public FutureCallbackTask(final Future<V> future, final ResultCallback<? super V> callback) {
    this.future = future;
    this.callback = callback;
  }

  @Override public void run() {
    if (future instanceof FutureBase) {
      final Throwable throwable = ((FutureBase) future).tryInternalFastPathGetFailure();
      if (throwable != null) {
        callback.onFailure(throwable);
        return;
      }
    }

    final V result;
    try {
      result = (V) FutureUtils.getDone(future);
    } catch (ExecutionException exception) {
      callback.onFailure(exception.getCause());
      return;
    } catch (RuntimeException | Error throwable) {
      callback.onFailure(throwable);
      return;
    }
    callback.onSuccess(result);
  }
}
