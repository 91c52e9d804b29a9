/*
 * Runnable that reports a failed ad load with code 1 to the holder's loader listener. It does
 * nothing when no listener is set, and it logs a RemoteException instead of rethrowing it.
 */
package app.ads2;

import android.os.RemoteException;

public final class FailedLoadNotifier implements Runnable {
	public final AdLoaderHolder holder;

	public FailedLoadNotifier(AdLoaderHolder adLoaderHolder) {
		this.holder = adLoaderHolder;
	}

	@Override
	public final void run() {
		AdLoadListener listener = this.holder.loader.listener;
		if (listener != null) {
			try {
				listener.onAdFailedToLoad(1);
			} catch (RemoteException e) {
				Preconditions.AdLogger.logError("Could not notify onAdFailedToLoad event.", e);
			}
		}
	}
}
