/*
 * Adapts an error listener to a future: each reported RequestError completes the wrapped
 * ListenableSettableFuture exceptionally, so anything waiting on it sees the failure.
 */
package ads.internal;

import app.ads2.ErrorListener;
import app.ads2.ListenableSettableFuture;
import app.ads2.RequestError;

public final class ForwardingCallback implements ErrorListener {
	public final ListenableSettableFuture target;

	public ForwardingCallback(ListenableSettableFuture listenableSettableFuture) {
		this.target = listenableSettableFuture;
	}

	@Override
	public final void onError(RequestError error) {
		this.target.setException(error);
	}
}
