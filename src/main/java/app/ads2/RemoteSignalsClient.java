/*
 * Asks a remote ad service for an InputStream. startRequest stores the request, starts connecting
 * and returns a future, and onConnected2 later calls showAd with a ParcelFileCallback wrapping
 * this client. The pending and connected flags are read under a shared lock, so repeated starts
 * get the same future and showAd is issued once. Failures complete that future with an
 * INTERNAL_ERROR code.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import java.io.InputStream;
import java.util.concurrent.Executor;
import app.runtime.ServiceLocator;

public final class RemoteSignalsClient extends RemoteServiceClientBase {

    public RemoteSignalsClient(Context applicationContext) {
        // Connection callbacks are delivered on the download queue's looper, and this client is
        // passed as both callback arguments.
        Looper mainLooper = ServiceLocator.INSTANCE.downloadQueue.getLooper();
        this.serviceClient = new RemoteServiceClient(applicationContext, mainLooper, this, this);
    }

    public final ExecutableFuture<InputStream> startRequest(ParcelableAdRequest request) {
        synchronized (lock) {
            // A call made while a request is pending ignores its argument and returns the existing
            // future.
            if (pending) {
                return this.future;
            }
            pending = true;
            this.request = request;
            this.serviceClient.connect();
            ListenableSettableFuture<InputStream> settableFuture = this.future;
            Runnable runnable = this::disconnect;
            Executor executor = Executors2.executor;
            // disconnect runs on the background executor once the future completes, whether
            // it succeeds or fails.
            settableFuture.future.addListener(runnable, executor);
            return this.future;
        }
    }

    @Override
    public final void onConnected2(Bundle connectionHints) {
        synchronized (lock) {
            // The connected flag keeps a repeated connect callback from calling showAd a second
            // time.
            if (!connected) {
                connected = true;
                try {
                    ParcelableAdRequest request = this.request;
                    ParcelFileCallback callback = new ParcelFileCallback(this);
                    RemoteServiceClient localRemoteServiceClient = serviceClient;
                    RemoteAdService localRemoteJavascriptCallback = localRemoteServiceClient.getService();
                    localRemoteJavascriptCallback.showAd(request, callback);
                } catch (RemoteException | IllegalArgumentException e) {
                    // Remote and argument failures are not reported, while any other throwable is
                    // first sent to ErrorReporter; both cases fail the future with the same code.
                    future.setException(new ErrorWithCode(AdErrorCode.INTERNAL_ERROR));
                } catch (Throwable t) {
                    ErrorReporter.create(ServiceLocator.INSTANCE.fileCache.context, ServiceLocator.INSTANCE.fileCache.versionInfo).report(t, "RemoteSignalsClientTask.onConnected");
                    future.setException(new ErrorWithCode(AdErrorCode.INTERNAL_ERROR));
                }
            }
        }
    }
}
