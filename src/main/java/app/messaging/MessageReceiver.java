/*
 * Runs one binding to the messaging service and the requests that pass over it. enqueue starts the
 * bind and queues requests, and sendQueued drains the queue once bound. Replies arrive through the
 * main-looper messenger and are matched by id in receive. Each path takes the monitor for its
 * state changes. fail, timeOut and unbindIfIdle close the binding or drop requests, and the
 * failure codes are 0 bind refused, 1 bind timeout, 2 send failed, 3 reply timeout and 4
 * unsupported.
 */
package app.messaging;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

/**
 * MessengerIpcClient's connection to the messaging service. State 0: new; 1: binding; 2: bound;
 * 3: unbound when idle; 4: failed. A connection in state 3 or 4 takes no more requests.
 */
public final class MessageReceiver implements ServiceConnection {
    public static final String TAG = "MessengerIpcClient";

    public final MessengerIpcClient callbacks;
    /**
     * Every sent request names this messenger as replyTo, so replies are handled on the main
     * thread through CallbackAdapter.
     */
    public final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper(), new CallbackAdapter(this)));
    /**
     * Requests wait here until the binding is ready. inFlight then holds each sent request by its
     * requestId until its reply or its timeout removes it.
     */
    public final Queue<ResultTask<?>> queue = new ArrayDeque<>();
    public final SparseArray<ResultTask<?>> inFlight = new SparseArray<>();
    public int state;
    /**
     * Stays null until the binding completes; it is used only while state is 2.
     */
    public StringFlag service;

    public MessageReceiver(MessengerIpcClient callbacks, Object unused) {
        this.callbacks = callbacks;
    }

    /**
     * Queues the request, binding the service first when needed; false once this connection is
     * closed, so the client opens a new one.
     */
    public synchronized boolean enqueue(ResultTask<?> request) {
        switch (state) {
            // The first request starts the bind. If bindService refuses, fail runs with state
            // already 1, so this very request completes with code 0 and true is still returned
            // because it was accepted.
            case 0:
                queue.add(request);
                state = 1;
                Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER").setPackage("com.google.android.gms");
                if (!callbacks.applicationContext.bindService(intent, this, android.content.Context.BIND_AUTO_CREATE)) {
                    fail(0, "Unable to bind to service");
                } else {
                    // bindTimedOut acts only if the state is still 1 after 30 s, so a bind that
                    // finished in time makes it a no-op.
                    callbacks.executor.schedule(this::bindTimedOut, 30, TimeUnit.SECONDS);
                }
                return true;
            case 1:
                queue.add(request);
                return true;
            case 2:
                queue.add(request);
                // Sending is moved onto the client's executor instead of the caller's thread.
                callbacks.executor.execute(new IntFlag(this));
                return true;
            // States 3 and 4 refuse, and the caller must open a fresh connection.
            default:
                return false;
        }
    }

    /**
     * A reply: arg1 names the request it answers.
     */
    public boolean receive(Message message) {
        ResultTask<?> request;
        // Only the lookup and removal hold the lock; the task is completed after the lock is
        // released.
        synchronized (this) {
            request = inFlight.get(message.arg1);
            if (request == null) {
                Log.w(TAG, "Received response for unknown request: " + message.arg1);
                // An id no longer in flight, for example one that already timed out, is logged and
                // dropped but still counts as handled.
                return true;
            }
            inFlight.remove(message.arg1);
            // Removing the last in-flight request while the queue is empty unbinds and moves to
            // state 3.
            unbindIfIdle();
        }
        Bundle data = message.getData();
        if (data.getBoolean("unsupported", false)) {
            request.setException(new RequestException(4, "Not supported by GmsCore"));
        } else {
            request.onResponse(data);
        }
        return true;
    }

    /**
     * Sends the queued requests while the service is bound; each waits 30 s for its reply.
     */
    public void sendQueued() {
        // The lock is taken per request, so enqueue can add more while a send is in progress. The
        // loop stops once the state leaves 2 or the queue empties.
        while (true) {
            ResultTask<?> request;
            synchronized (this) {
                if (state != 2) {
                    return;
                }
                request = queue.poll();
                if (request == null) {
                    unbindIfIdle();
                    return;
                }
                // The request is registered before it is sent so a fast reply finds it, and its
                // own 30 s timeout is scheduled by id.
                inFlight.put(request.requestId, request);
                final int id = request.requestId;
                callbacks.executor.schedule(() -> timeOut(id), 30, TimeUnit.SECONDS);
            }
            Message message = Message.obtain();
            message.what = request.what;
            message.arg1 = request.requestId;
            message.replyTo = messenger;
            Bundle data = new Bundle();
            data.putBoolean("oneWay", request.shouldAck());
            data.putString("pkg", callbacks.applicationContext.getPackageName());
            data.putBundle("data", request.data);
            message.setData(data);
            try {
                // A RemoteException fails the whole connection with code 2. The next turn then
                // sees state 4 and returns.
                service.send(message);
            } catch (RemoteException e) {
                fail(2, e.getMessage());
            }
        }
    }

    /**
     * Sends data to the service as a message that expects no reply.
     */
    public synchronized void sendMessage(Bundle data) {
        // Outside state 2 the data is silently dropped.
        if (state != 2) {
            return;
        }
        Message message = Message.obtain();
        message.setData(data);
        try {
            service.send(message);
        } catch (RemoteException e) {
            fail(2, e.getMessage());
        }
    }

    /**
     * Closes the connection and fails every waiting request with the code and message.
     */
    public synchronized void fail(int code, String message) {
        // Calling fail before any enqueue is an error, since nothing was ever bound.
        if (state == 0) {
            throw new IllegalStateException();
        }
        // Only states 1 and 2 hold a binding and waiting requests to fail. State 3 is already
        // unbound, so it is just marked failed, and state 4 is left unchanged.
        if (state == 1 || state == 2) {
            state = 4;
            callbacks.applicationContext.unbindService(this);
            RequestException error = new RequestException(code, message);
            for (ResultTask<?> request : queue) {
                request.setException(error);
            }
            queue.clear();
            for (int i = 0; i < inFlight.size(); i++) {
                inFlight.valueAt(i).setException(error);
            }
            inFlight.clear();
        } else if (state == 3) {
            state = 4;
        }
    }

    public synchronized void unbindIfIdle() {
        // Unbinds only when nothing is queued or awaiting a reply, so a pending request keeps the
        // binding alive.
        if (state == 2 && queue.isEmpty() && inFlight.size() == 0) {
            state = 3;
            callbacks.applicationContext.unbindService(this);
        }
    }

    public synchronized void bindTimedOut() {
        if (state == 1) {
            fail(1, "Timed out while binding");
        }
    }

    public synchronized void timeOut(int requestId) {
        ResultTask<?> request = inFlight.get(requestId);
        // A null here means the reply already arrived, so the timeout does nothing.
        if (request != null) {
            inFlight.remove(requestId);
            request.setException(new RequestException(3, "Timed out waiting for response"));
            unbindIfIdle();
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // Connection callbacks arrive on the main thread, and the binding work is handed to the
        // executor.
        callbacks.executor.execute(new BindServiceRunnable(this, binder));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        callbacks.executor.execute(new ServiceDisconnectedRunnable(this));
    }
}
