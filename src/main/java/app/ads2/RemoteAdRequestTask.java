package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import java.io.InputStream;

import app.model.ConnectionResult;
import app.runtime.ServiceLocator;
import app.ads2.Preconditions.AdLogger;

/**
 * Asynchronous interaction with the remote ad request service.
 */
public final class RemoteAdRequestTask extends RemoteServiceClientBase {

    public RemoteAdRequestTask(Context context) {
        // The client is given the download queue's looper, not the caller's.
        Looper downloadLooper =
                ServiceLocator.INSTANCE.downloadQueue.getLooper();
        serviceClient = new RemoteServiceClient(context, downloadLooper, this, this);
    }

    /**
     * Make a request through the remote service.
     *
     * @return a future to wait for an asynchronous call to complete
     */
    public ExecutableFuture<InputStream> fetchAd(ParcelableAdRequest request) {
        synchronized (lock) {
            // Only the first call connects; later calls get the same future, and their request is
            // ignored.
            if (pending) {
                return future;
            }
            pending = true;
            // Stored under the lock so onConnected, which takes the same lock, sends this request.
            this.request = request;
            serviceClient.connect();

            // disconnect runs on Executors2.executor once the future completes, whether it
            // succeeds or fails.
            future.future.addListener(this::disconnect,
                    Executors2.executor);

            return future;
        }
    }

    /**
     * Callback from {@link RemoteServiceClient}.
     * Called when the client is connected to the service.
     */
    @Override
    public void onConnected2(Bundle connectionHint) {
        synchronized (lock) {
            // The connected flag sends the request at most once, even if the connection callback
            // repeats.
            if (!connected) {
                connected = true;

                try {
                    serviceClient.getService().loadAd(request, new ParcelFileCallback(this));
                } catch (RemoteException | IllegalArgumentException e) {
                    future.setException(new ErrorWithCode(AdErrorCode.INTERNAL_ERROR));
                } catch (Throwable t) {
                    ErrorLogEntry environment = ServiceLocator.INSTANCE.fileCache;
                    ErrorReporter.create(environment.context, environment.versionInfo)
                            .report(t, LOCATION);
                    future.setException(new ErrorWithCode(AdErrorCode.INTERNAL_ERROR));
                }
            }
        }
    }

    /**
     * Callback from {@link RemoteServiceClient}. Called when the client failed to establish a link
     * to the service; the result fails so that the caller can use a local instance instead.
     */
    @Override
    public void onConnectionFailed(
            ConnectionResult result) {
        AdLogger.warn("Cannot connect to remote service, fallback to local instance.");
        // Failing the future, not throwing, lets the caller fall back to a local instance.
        future.setException(new ErrorWithCode(AdErrorCode.INTERNAL_ERROR));
    }

    // Location tag for error reports.
    private static final String LOCATION
            = "RemoteAdRequestClientTask.onConnected";
}
