/*
 * Runnable that, when run, calls show on the listener of the target's owner.
 */
package app.ads2;

public final class ShowRunnable implements Runnable {
	public final UrlParamListener target;

	public ShowRunnable(UrlParamListener target) {
		this.target = target;
	}

	@Override public void run() {
		target.owner.listener.show();
	}

}
