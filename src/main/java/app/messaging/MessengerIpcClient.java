/*
 * A process-wide client that queues request tasks onto its current MessageReceiver and returns
 * each request's task to the caller. One instance is created lazily with the application context
 * and a one-thread scheduled executor. The receiver and the id counter are guarded by the instance
 * lock. When the current receiver refuses a request, a fresh receiver replaces it and takes that
 * request.
 */
package app.messaging;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.concurrent.GuardedBy;

import app.task.TaskBase;
import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import threading.Guard;
import threading.SharedRegistry;

public final class MessengerIpcClient {

    @GuardedBy("MessengerIpcClient.class")
    public static MessengerIpcClient instance;

    public final Context applicationContext;

    public final ScheduledExecutorService executor;

    @GuardedBy("this")
    public MessageReceiver connectionState = new MessageReceiver(this, null);

    @GuardedBy("this")
    public int nextId = 1;

    /**
     * Synchronized on the class, so concurrent first calls build only one instance; later calls
     * ignore the context they pass.
     */
    public static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {

            Guard store = SharedRegistry.shared;

            instance =
                    new MessengerIpcClient(context,
                            Executors.unconfigurableScheduledExecutorService(
                                    Executors.newScheduledThreadPool(1,
                                            new NamedThreadFactory("MessengerIpcClient"))));
        }
        return instance;
    }

    public final synchronized <T> TaskBase<T> send(ResultTask<T> request) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            String requestString = String.valueOf(request);
            Log.d("MessengerIpcClient", new StringBuilder(requestString.length() + 9)
                    .append("Queueing ").append(requestString).toString());
        }
        // A false return swaps in a new receiver, which also serves every later send.
        if (!this.connectionState.enqueue(request)) {
            this.connectionState = new MessageReceiver(this, null);
            this.connectionState.enqueue(request);
        }
        return request.completer.task;
    }

    public MessengerIpcClient(Context context, ScheduledExecutorService executor) {
        this.executor = executor;
        this.applicationContext = context.getApplicationContext();
    }

    /**
     * Returns 1, 2, 3 and so on; the int wraps to negative after Integer.MAX_VALUE calls.
     */
    public final synchronized int getNextId() {
        return this.nextId++;
    }
}
