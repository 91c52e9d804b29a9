/*
 * Runs a single request over a service connection on its own handler thread and hands the answer
 * to callers through resultQueue. The constructor starts the thread, creates the connection client
 * on that thread's looper with this object as both connected and failure listener, and connects at
 * once. When the connection succeeds, a GassRequest is sent, the reply is queued, and the client
 * is disconnected and the thread quit. On failure or suspension an empty result is queued instead.
 * Each outcome is logged with the time elapsed since construction.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;

import app.account.internal.ConnectionClient;
import app.model.ConnectionResult;

import java.util.concurrent.LinkedBlockingQueue;

public final class GassClient implements ConnectionClient.ConnectedListener, ConnectionClient.FailureListener {
    public final CpuAbi cpuAbi;
    /**
     * Base time for all logged durations, taken just before the client is created.
     */
    public final long startTime;
    /**
     * Unbounded queue, so put never waits for space; waiting callers receive either the service
     * reply or an empty result.
     */
    public final LinkedBlockingQueue<ParcelableConfig2> resultQueue;
    public final String appId;
    public final int protocolVersion;
    public final HandlerThread handlerThread;
    public final String packageName;
    public final ClientEventLogger eventLogger;
    public GmsConnectionClient gmsClient;

    /**
     * Empty result used on the failure and suspension paths; each call creates a new instance.
     */
    public static ParcelableConfig2 createEmptyResult() {
        return new ParcelableConfig2(1, null, 1);
    }

    public GassClient(Context context, CpuAbi cpuAbi, String appId, String packageName, ClientEventLogger clientEventLogger) {
        this.appId = appId;
        this.protocolVersion = 1;
        this.cpuAbi = cpuAbi;
        this.packageName = packageName;
        this.eventLogger = clientEventLogger;
        this.handlerThread = new HandlerThread("GassDGClient");
        // The thread must be started before getLooper below, or no looper is available for the
        // client.
        this.handlerThread.start();
        this.startTime = System.currentTimeMillis();
        this.gmsClient = new GmsConnectionClient(context, this.handlerThread.getLooper(), this, this, 19621000);
        // The queue is assigned before connect so that callbacks arriving on the handler thread
        // always find it set.
        this.resultQueue = new LinkedBlockingQueue<>();
        this.gmsClient.connect();
    }

    /**
     * Does nothing without a logger; the duration is now minus j, so a start at 1000 ms logged at
     * 1250 ms reports 250.
     */
    public final void logEvent(int i, long j, Exception exception) {
        if (this.eventLogger != null) {
            this.eventLogger.logError(i, System.currentTimeMillis() - j, exception);
        }
    }

    public final void releaseClient() {
        // Disconnects only when the client is connected or connecting.
        if (this.gmsClient != null && (this.gmsClient.isConnected() || this.gmsClient.isConnectingOrConnected())) {
            this.gmsClient.disconnect();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        try {
            logEvent(4012, this.startTime, null);
            this.resultQueue.put(createEmptyResult());
        } catch (InterruptedException e) {
        }
    }

    @Override
    public final void onConnected2(Bundle bundle) {
        GassService gassService = null;
        // If the service interface cannot be obtained, gassService stays null and the whole
        // request step is skipped.
        try {
            gassService = this.gmsClient.getServiceInterface();
        } catch (IllegalStateException | DeadObjectException e) {
        }
        if (gassService != null) {
            try {
                GassRequest gassRequest = new GassRequest(this.protocolVersion, this.cpuAbi, this.appId, this.packageName);
                ParcelableConfig2 request = gassService.request(gassRequest);
                logEvent(5011, this.startTime, null);
                this.resultQueue.put(request);
            } catch (Throwable th) {
                // Any throwable from the request or from put is logged wrapped in an Exception,
                // and no result is queued in that case.
                logEvent(2010, this.startTime, new Exception(th));
            } finally {
                // The client is used for a single request only.
                releaseClient();
                this.handlerThread.quit();
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        try {
            logEvent(4011, this.startTime, null);
            this.resultQueue.put(createEmptyResult());
        } catch (InterruptedException e) {
        }
    }
}
