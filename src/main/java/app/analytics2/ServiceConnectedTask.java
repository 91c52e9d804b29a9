/*
 * Runs once a remote measurement service connection arrives. Under the holder's lock it clears the
 * connecting flag. Only if the app service is not already connected does it reset state, store the
 * non-null remote service, signal readiness and flush pending work, in that order.
 */
package app.analytics2;

import app.ads2.Preconditions;

public final class ServiceConnectedTask implements Runnable {
	public final ServiceHolder serviceHolder;
	public final RemoteMeasurementService remoteService;

	public ServiceConnectedTask(ServiceHolder serviceHolder, RemoteMeasurementService remoteService) {
		this.serviceHolder = serviceHolder;
		this.remoteService = remoteService;
	}

	@Override
	public final void run() {
		synchronized (serviceHolder) {
			serviceHolder.connecting = false;
			if (!serviceHolder.appService.isConnected()) {
				serviceHolder.appService.getLogger().verboseLogger.log("Connected to service");// 連接上服務完成

				serviceHolder.appService.resetState();

				// Save service.
				Preconditions.checkNotNull(remoteService);
				
				serviceHolder.appService.remoteService = remoteService;

				serviceHolder.appService.onServiceReady();

				serviceHolder.appService.flushPending();
			}
		}
	}
}
