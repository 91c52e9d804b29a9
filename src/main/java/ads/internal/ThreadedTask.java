/*
 * Base for work run on the shared executor, where each getFuture call submits the same recording
 * runnable again.
 */
package ads.internal;

import app.ads2.ExecutableFuture;
import app.ads2.Executors2;

public abstract class ThreadedTask {
	public volatile Thread runningThread;
	public final Runnable task = new ThreadRecorder(this);

	public abstract void execute();

	public final ExecutableFuture<?> getFuture() {
		return Executors2.executor.submitRunnable(this.task);
	}
}
