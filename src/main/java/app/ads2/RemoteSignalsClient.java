package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import java.io.InputStream;
import app.runtime.ServiceLocator;

public final class RemoteSignalsClient extends RemoteServiceClientBase {

    public RemoteSignalsClient(Context applicationContext) {
        // Connection callbacks arrive on the downloadQueue looper.
        Looper mainLooper = ServiceLocator.INSTANCE.downloadQueue.getLooper();
        this.serviceClient = new RemoteServiceClient(applicationContext, mainLooper, this, this);
    }

    public final ExecutableFuture<InputStream> startRequest(ParcelableAdRequest request) {
        synchronized (lock) {
            // Only the first call connects. Later calls get the same future, and their request is
            // ignored.
            if (started) {
                return this.settableFuture;
            }
            started = true;
            this.request = request;
            this.serviceClient.connect();
            ListenableSettableFuture settableFuture = this.settableFuture;
            Runnable runnable = this::onRequestFinished;
            TaskExecutor executor = AdExecutors.BACKGROUND;
            // onRequestFinished runs on the BACKGROUND executor once the future completes, whether
            // it succeeds or fails.
            settableFuture.future.addListener(runnable, executor);
            return this.settableFuture;
        }
    }

    @Override
    public final void onConnected(Bundle connectionHints) {
        synchronized (lock) {
            // This ensures only one fetch is issued even if onConnected fires again. Holding the
            // lock means the request set in startRequest is visible here.
            if (!connectHandled) {
                connectHandled = true;
                try {
                    ParcelableAdRequest request = this.request;
                    ParcelFileCallback callback = new ParcelFileCallback(this);
                    RemoteServiceClient localRemoteServiceClient = serviceClient;
                    RemoteJavascriptCallback localRemoteJavascriptCallback = localRemoteServiceClient.getService();
                    localRemoteJavascriptCallback.fetch(request, callback);
                } catch (RemoteException | IllegalArgumentException e) {
                    // Remote and argument failures fail the future with INTERNAL_ERROR. Any other
                    // throwable is reported first and then fails it the same way.
                    settableFuture.setException(new ErrorWithCode(AdErrorCode.INTERNAL_ERROR));
                } catch (Throwable t) {
                    ErrorReporter.reporterFor(ServiceLocator.INSTANCE.fileCache.name, ServiceLocator.INSTANCE.fileCache.timestamp).reportError(t, "RemoteSignalsClientTask.onConnected");
                    settableFuture.setException(new ErrorWithCode(AdErrorCode.INTERNAL_ERROR));
                }
            }
        }
    }
}
