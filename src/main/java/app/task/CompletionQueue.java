/*
 * Holds the listeners waiting on one task: enqueue adds to a lazily created deque, and drain polls
 * and calls them until the deque is empty, so each listener runs once.
 */
package app.task;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

public final class CompletionQueue<TResult> {

    public final Object lock = new Object();

    @GuardedBy("mLock")
    public Queue<TaskListener<TResult>> queue;

    @GuardedBy("mLock")
    public boolean running;


    public final void enqueue(TaskListener<TResult> listener) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque<>();
            }
            queue.add(listener);
        }
    }


    public final void drain(TaskBase<TResult> task) {
        synchronized (lock) {
            // A null queue means nothing was ever enqueued; the running flag stops a second drain,
            // whether from another thread or a re-entering listener, and the active loop picks up
            // anything added meanwhile.
            if (queue == null || running) {
                return;
            }

            running = true;
        }

        while (true) {
            TaskListener<TResult> listener;

            synchronized (lock) {
                listener = queue.poll();
                if (listener == null) {
                    running = false;
                    return;
                }
            }

            // Called without the lock, so a listener can enqueue further listeners.
            listener.onComplete(task);
        }
    }

}
