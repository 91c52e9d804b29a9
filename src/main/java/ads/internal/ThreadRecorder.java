/*
 * Stores the worker thread in the task's runningThread, then runs execute on it.
 */
package ads.internal;

public final class ThreadRecorder implements Runnable {
	public final ThreadedTask owner;

	public ThreadRecorder(ThreadedTask threadedTask) {
		this.owner = threadedTask;
	}

	@Override
	public final void run() {
		this.owner.runningThread = Thread.currentThread();
		this.owner.execute();
	}
}
