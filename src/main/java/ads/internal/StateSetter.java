/*
 * Sets the owner's state to 4 before dispatching, so dispatch sees the new state.
 */
package ads.internal;

public final class StateSetter implements Runnable {
	public final TouchCallback owner;

	public StateSetter(TouchCallback touchCallback) {
		this.owner = touchCallback;
	}

	@Override
	public final void run() {
		this.owner.state = 4;
		this.owner.dispatch();
	}
}
