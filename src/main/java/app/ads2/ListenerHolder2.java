/*
 * Holds a single ErrorSource reference, set once in the constructor.
 */
package app.ads2;

import app.ads2.Preconditions.ErrorSource;

public final class ListenerHolder2 {
	public final Preconditions.ErrorSource listener;

	public ListenerHolder2(Preconditions.ErrorSource errorSource) {
		this.listener = errorSource;
	}
}
