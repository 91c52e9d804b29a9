package app.messaging;

import android.os.Bundle;

import app.task.TaskCompletionSource;

/**
 * A request sent through MessengerIpcClient; its task completes with the reply.
 */
public abstract class ResultTask<T> {
    public final int requestId;
    public final int what;
    public final Bundle data;
    public final TaskCompletionSource<T> completer = new TaskCompletionSource<>();

    public ResultTask(int requestId, int what, Bundle data) {
        this.requestId = requestId;
        this.what = what;
        this.data = data;
    }

    /**
     * True for a one-way request, whose reply only acknowledges it.
     */
    public abstract boolean shouldAck();

    /**
     * Reads the reply and completes the request.
     */
    public abstract void onResponse(Bundle data);

    public final void setResult(T result) {
        completer.task.setResult(result);
    }

    public final void setException(RequestException e) {
        completer.task.setException(e);
    }

    @Override
    public String toString() {
        return "Request { what=" + what + " id=" + requestId + " oneWay=" + shouldAck() + "}";
    }
}
