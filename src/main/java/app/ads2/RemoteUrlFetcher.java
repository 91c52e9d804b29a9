/*
 * Fetches an InputStream through a remote service, either by URL or by ad request, using one
 * shared future per instance. A fetch call records the kind of request in state, starts the
 * connection and returns the future. onConnected2 then issues the matching remote call, and a
 * listener on the future disconnects once it completes. State changes in the fetch and connect
 * paths happen under lock, while onConnectionFailed fails the future.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import app.runtime.ServiceLocator;
import app.model.ConnectionResult;
import app.ads2.Preconditions.AdLogger;

import java.io.InputStream;

public final class RemoteUrlFetcher extends RemoteServiceClientBase {
    /**
     * 1 means unused, 2 a request fetch and 3 a URL fetch; once the value is 2 or 3, the other
     * kind of fetch is refused.
     */
    public int state = 1;
    public String cacheKey;

    public RemoteUrlFetcher(Context context) {
        final Looper looperWorker = ServiceLocator.INSTANCE.downloadQueue.getLooper();
        // The client gets this instance for both callback arguments, together with the download
        // queue's looper.
        serviceClient = new RemoteServiceClient(context, looperWorker, this, this);
    }

    public final ExecutableFuture<InputStream> fetchUrl(String url) {
        synchronized (this.lock) {
            if (this.state == 1 || this.state == 3) {
                // A second call while a fetch is pending returns the same future and ignores the
                // new url.
                if (this.pending) {
                    return this.future;
                }
                this.state = 3;
                this.pending = true;
                this.cacheKey = url;
                this.serviceClient.connect();
                Runnable task = this::disconnect;
                // Disconnects after the future completes, whether it ends with a value or with an
                // error.
                this.future.addListener(
                        task,
                        Executors2.executor);
                return this.future;
            }
            // Reached when the instance is already in use for a request fetch (state 2).
            return new ImmediateFuture.Failed<>(new ErrorWithCode(AdErrorCode.INVALID_REQUEST));
        }
    }

    @Override
    public final void onConnected2(Bundle bundle) {
        synchronized (this.lock) {
            // Guards against a repeated connect callback issuing the remote call twice.
            if (!this.connected) {
                this.connected = true;
                try {
                    if (this.state == 2) {
                        this.serviceClient.getService().destroyAd(this.request, new ParcelFileCallback(this));
                    } else if (this.state == 3) {
                        this.serviceClient.getService().notifyError(this.cacheKey, new ParcelFileCallback(this));
                    } else {
                        // Connected without any fetch having set the state, so the future fails.
                        this.future.setException(new ErrorWithCode(AdErrorCode.INTERNAL_ERROR));
                    }
                } catch (RemoteException | IllegalArgumentException re) {
                    this.future.setException(new ErrorWithCode(AdErrorCode.INTERNAL_ERROR));
                } catch (Throwable t) {
                    ErrorLogEntry fileCache = ServiceLocator.INSTANCE.fileCache;
                    ErrorReporter.create(fileCache.context, fileCache.versionInfo).report(t, "RemoteUrlAndCacheKeyClientTask.onConnected");
                    this.future.setException(new ErrorWithCode(AdErrorCode.INTERNAL_ERROR));
                }
            }
        }
    }

    public final ExecutableFuture<InputStream> fetchByRequest(ParcelableAdRequest request) {
        synchronized (this.lock) {
            if (this.state == 1 || this.state == 2) {
                if (this.pending) {
                    return this.future;
                }
                this.state = 2;
                this.pending = true;
                this.request = request;
                this.serviceClient.connect();
                Runnable task = this::disconnect;
                this.future.addListener(
                        task,
                        Executors2.executor);
                return this.future;
            }
            return new ImmediateFuture.Failed<>(new ErrorWithCode(AdErrorCode.INVALID_REQUEST));
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        AdLogger.warn("Cannot connect to remote service, fallback to local instance.");
        this.future.setException(new ErrorWithCode(AdErrorCode.INTERNAL_ERROR));
    }
}
