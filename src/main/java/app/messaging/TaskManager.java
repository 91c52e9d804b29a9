/*
 * Sends registration calls as service-start intents and matches each reply to its waiting task.
 * startTask gives a call a fresh id, records its completer in pending, sends the intent and arms a
 * 30 s timer. dispatchMessage, reached through MessageHandler on the main looper, reads the id
 * back from the reply and completes that completer. The timer and pending entry are cleaned up
 * when the task completes, and handleResult turns any failure into an IOException.
 */
package app.messaging;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.task.TaskBase;
import app.task.TaskCompletionSource;
import app.task.TaskExecutors;

/**
 * Registration calls to the messaging service through intents: each call carries an id
 * ("|ID|n|"), the reply comes back to this messenger and completes that call's task, and a call
 * unanswered for 30 s fails with "TIMEOUT".
 */
public final class TaskManager {
    public static final Executor executor = TaskExecutors.direct;
    /**
     * Static and guarded by the class lock, so ids are unique across every instance in the
     * process.
     */
    public static int nextId;

    public final Context context;
    /**
     * Maps a call's id to its completer. Entries leave either when the reply arrives or when the
     * task completes.
     */
    public final Map<String, TaskCompletionSource<Bundle>> pending = new HashMap<>();
    public final Messenger messenger;
    public final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();

    public TaskManager(Context context) {
        this.context = context;
        this.messenger = new Messenger(new MessageHandler(this, Looper.getMainLooper()));
    }

    /**
     * Sends the call; when the reply only hands over the service's messenger, it is sent again.
     */
    public TaskBase<Bundle> send(Bundle extras) {
        return startTask(extras).continueWithTask(executor, new MessengerResultChain(this, extras));
    }

    public TaskBase<Bundle> startTask(Bundle extras) {
        String id;
        synchronized (TaskManager.class) {
            // Post-increment gives the first call id "0", the next "1", and so on.
            id = Integer.toString(nextId++);
        }
        TaskCompletionSource<Bundle> completer = new TaskCompletionSource<>();
        synchronized (pending) {
            pending.put(id, completer);
        }
        Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER").setPackage("com.google.android.gms");
        intent.putExtras(extras);
        // Attaches a PendingIntent created from this context, from which the receiver can read the
        // creator package.
        intent.putExtra("app", PendingIntent.getBroadcast(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        intent.putExtra("kid", "|ID|" + id + "|");
        intent.putExtra("google.messenger", messenger);
        context.startService(intent);
        ScheduledFuture<?> timeout = timer.schedule(new TimeoutRunnable(completer), 30, TimeUnit.SECONDS);
        // Runs once the task completes, whether by reply or by timeout, with the id and timer it
        // must clear.
        completer.task.addOnCompleteListener(executor, new ScheduledCancellation(this, id, timeout));
        return completer.task;
    }

    public void cancelScheduled(String key, ScheduledFuture future) {
        synchronized (pending) {
            pending.remove(key);
        }
        // false lets a timeout that is already running finish rather than interrupting it.
        future.cancel(false);
    }

    /**
     * A reply: an intent whose registration_id or error extra answers the call
     * named by its "|ID|n|" prefix.
     */
    public void dispatchMessage(Message message) {
        if (!(message.obj instanceof Intent)) {
            return;
        }
        Intent intent = (Intent) message.obj;
        // The extras are unparcelled with this app's class loader before any are read.
        intent.setExtrasClassLoader(TaskManager.class.getClassLoader());
        String registration = intent.getStringExtra("registration_id");
        String error = intent.getStringExtra("error");
        String tagged = registration != null ? registration : error;
        // Replies without the "|ID|" tag, or with no closing bar after it, are ignored.
        if (tagged == null || !tagged.startsWith("|ID|") || tagged.indexOf('|', 4) < 0) {
            return;
        }
        // For "|ID|12|E" the next bar after index 4 is at 6, so the id is "12".
        String id = tagged.substring(4, tagged.indexOf('|', 4));
        TaskCompletionSource<Bundle> completer;
        synchronized (pending) {
            completer = pending.remove(id);
        }
        // A call that already timed out or completed no longer has an entry, and its late reply is
        // dropped.
        if (completer == null) {
            return;
        }
        if (error != null) {
            // The text after the id's closing bar becomes the message, so "|ID|12|E" fails with
            // "E".
            completer.trySetException(new IOException(error.substring(tagged.indexOf('|', 4) + 1)));
        } else {
            // A success reply with no extras still completes, with an empty bundle.
            Bundle extras = intent.getExtras() != null ? intent.getExtras() : Bundle.EMPTY;
            completer.trySetResult(extras);
        }
    }

    public static Bundle handleResult(TaskBase<Bundle> task) throws IOException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        // Every failure, including a timeout, surfaces as SERVICE_NOT_AVAILABLE with the original
        // exception as its cause.
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }
}
