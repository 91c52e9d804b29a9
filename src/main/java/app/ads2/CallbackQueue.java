/*
 * Wraps one settable future that callbacks attach to. The constructor registers a result-setting
 * callback first, and enqueue adds more callbacks on the direct executor. failWithException
 * completes the future with a plain Exception.
 */
package app.ads2;

import java.util.concurrent.atomic.AtomicInteger;

@Deprecated
public class CallbackQueue<T> {
	public final ListenableSettableFuture<T> queue = new ListenableSettableFuture();

	public final AtomicInteger count = new AtomicInteger(0);

	public CallbackQueue() {
		this.queue.addListener(new FutureCallbackTask(this.queue, new ResultSetterCallback(this)), Executors2.directExecutor);
	}

	@Deprecated
	public final void enqueue(ReleaseCallback<T> releaseCallback, Task2 task) {
		// The direct executor runs the callback on whichever thread completes the future, or at
		// once if it has already completed.
		this.queue.addListener(new FutureCallbackTask(this.queue, new ForwardingCallback4(releaseCallback, task)), Executors2.directExecutor);
	}

	@Deprecated
	public final int getCount() {
		return this.count.get();
	}

	@Deprecated
	public final void failWithException() {
		this.queue.setException(new Exception());
	}
}
