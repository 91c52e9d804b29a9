/*
 * Runs all client connection work on one handler thread: callers post numbered messages,
 * handleMessage dispatches them, and each ClientConnection keeps its own queue of remote calls,
 * its resume flag and its last error. Messages 4, 8 and 13 enqueue an operation, 9 retries a
 * resuming connection, 11 gives up on it, and 12 is the idle check that disconnects a connection
 * with nothing outstanding. Messages 15 and 16 handle waits for a feature.
 * ClientConnection.connect checks availability through the shared resolutionCache before starting
 * the client. onConnected and onConnectionSuspended move onto the handler looper when they are
 * called from another thread.
 */
package api.manager;

import android.app.ActivityManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;
import androidx.collection.SimpleArrayMap;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

import app.ads2.Preconditions;
import app.account.internal.ClientAuthRequest;
import app.account.internal.ErrorCodeHolder;
import app.account.internal.IAccountAccessor;
import app.account.internal.ToStringHelper;
import app.account.internal.ConnectionClient.ProgressListener;
import app.callback.ClientRequest;
import app.callback.ConnectionEventListener;
import app.callback.FailureEvents;
import app.callback.FeatureResult;
import com.google.android.gms.common.api.ApiException;
import app.callback.GmsCallbacks.ClientApi;
import app.callback.GmsCallbacks.ClientFactory;
import app.callback.GmsCallbacks.ClientStateListener;
import threading.LooperHandler;
import app.model.ClientMode;
import app.model.ConnectionResult;
import app.model.ModuleInfo;
import com.google.android.gms.common.api.CommonStatusCodes;
import app.settings.ClientSettings;
import api.client.Client;
import app.task.TaskCompletionSource;
import parcel.ParcelHelper;

/**
 * Singleton that manages the client connections on a dedicated handler thread.
 */
public class ApiManager
        implements Handler.Callback {

    /** Status of sign-out. */
    public static final Status signOutStatus = new Status(4, "Sign-out occurred while this API call was in progress.");
    /** Status of when not signed in. */
    public static final Status notSignedInStatus = new Status(4, "The user must be signed in to make this API call.");
    /** Lock object for {@link #instance}. */
    public static final Object instanceLock = new Object();
    /**
     * Written only inside getInstance while holding instanceLock.
     */
    @GuardedBy("lock")
    /** Singleton instance for {@link ApiManager}. */
    public static ApiManager instance;
    /** Delay in milliseconds before retrying to connect while resuming (message 9). */
    public long connectTimeoutMillis = 5000;
    /** Delay in milliseconds after which resuming gives up (message 11). */
    public long resumeTimeoutMillis = 120000;
    /** Interval in milliseconds of the idle-disconnect check (message 12). */
    public long reconnectDelayMillis = 10000;
    /** Sequence number checked against queued operations. */
    public final AtomicInteger sequenceNumber;
    /** An internal handler for running actions on a different thread. */
    public final Handler handler;
    /** A reference link to a specific application context. */
    public final Context context;
    /** Availability checks and resolution helper. */
    public final ClientMode availability;
    /** Connections by API key. */
    public final Map<ApiKey<?>, ClientConnection<?>> clients;
    /** Cache of availability results by minimum version. */
    public final ErrorCodeHolder resolutionCache;
    @GuardedBy("lock")
    public ConnectionErrorDialog client;
    @GuardedBy("lock")
    public final Set<ApiKey<?>> pendingKeys;
    /** Keys whose connections are dropped on message 10. */
    public final Set<ApiKey<?>> keysToClear;

    /**
     * Pairs a connection key with a requested feature; it is the payload of messages 15 and 16 and
     * the element type of featureRequests, whose contains and remove calls rely on the value
     * equality defined here.
     */
    public static final class FeatureKey {

        public ApiKey<?> key;
        public ModuleInfo feature;

        @Override
        public final boolean equals(Object object) {
            // Two FeatureKeys are equal when both their key and their feature compare equal
            // through Preconditions.equal; the null and type checks run before the casts.
            return (object != null)
                && (object instanceof FeatureKey)
                && Preconditions.equal(key, ((FeatureKey)object). key)
                && Preconditions.equal(feature, ((FeatureKey)object). feature);
        }

        @Override
        public final int hashCode() {
            // Hashes the same two fields that equals compares, so equal keys get equal hash codes.
            return Arrays.hashCode(new Object[] { key, feature});
        }

        @Override
        public final String toString() {
            // Builds the text from the two fields through ToStringHelper.
            ToStringHelper helper = new ToStringHelper(this, null);
            helper.addField("key", key);
            helper.addField("feature", feature);
            return helper.toString();
        }
    }

    /**
     * Starts with an empty connection map and empty key sets, and wraps the looper in a
     * LooperHandler that routes every message to handleMessage below.
     */
    public ApiManager(Context ctx, Looper looper, ClientMode availability) {

        new AtomicInteger(1);
        // Starts at 0; handleMessage compares it with an operation's attempts value before running
        // sign-in work.
        sequenceNumber = new AtomicInteger(0);
        clients = new ConcurrentHashMap<>(5, 0.75f, 1);
        client = null;
        pendingKeys = new ArraySet<>(0);
        keysToClear = new ArraySet<>(0);

        context = ctx;
        handler = new LooperHandler(looper, this);
        this.availability = availability;
        resolutionCache = new ErrorCodeHolder(availability);
        // Posts message 6 last, once the handler exists, so foreground tracking is registered on
        // the handler thread rather than on the caller's thread.
        handler.sendMessage(handler.obtainMessage(6));
    }

    /**
     * Gets singleton instance for this {@link ApiManager} instance.
     *
     * @param context a context of the application
     * @return a singleton shared instance
     */
    public static ApiManager getInstance(Context context) {
        // The lock makes concurrent first calls create only one HandlerThread and one instance.
        synchronized (instanceLock) {
            if (instance == null) {
                HandlerThread handlerThread = new HandlerThread("GoogleApiHandler", 9);
                // The thread must be started before getLooper, which waits until the thread has
                // prepared its looper.
                handlerThread.start();

                Looper looper = handlerThread.getLooper();
                // Keeps the application context rather than the caller's context, so the
                // long-lived singleton does not hold on to a shorter-lived context.
                instance = new ApiManager(context.getApplicationContext(), looper, ClientMode.DEFAULT);
            }

            return instance;
        }
    }

    /**
     * Callback related functions and keep-alive mechanism.
     */
    @Override
    public boolean handleMessage(Message msg) {
        // Five minutes, used as the long interval for the idle check.
        long timeout = 300000;

        switch (msg.what) {
        case 1:
            // The Boolean picks the idle interval: true gives 10000 ms and false gives 300000 ms.
            // For example, false makes every connection's idle check fire five minutes after this
            // message.
            reconnectDelayMillis = (((Boolean) msg.obj).booleanValue() ? 10000 : timeout);
            // Drops every pending idle check first, so each key is left with only the newly timed
            // one.
            handler.removeMessages(12);
            for (ApiKey<?> apiKey : clients.keySet()) {
                Handler handler = this.handler;
                handler.sendMessageDelayed(handler.obtainMessage(12, apiKey), reconnectDelayMillis);
            }
            break;

        case 2:
            PendingRequest pendingRequest = (PendingRequest) msg.obj;
            throw null;

        case 3:
            // Clears each connection's stored error and reconnects it; connect does nothing for a
            // client that is already connected or connecting.
            Iterator<ClientConnection<?>> iterator2 = clients.values().iterator();
            while (iterator2.hasNext()) {
                ClientConnection<?> connection = iterator2.next();
                connection.clearLastError();
                connection.connect();
            }
            break;

        case 4:
        case 8:
        case 13:
            // Cases 4, 8 and 13 share this path. It looks up the connection for the operation's
            // key and creates it through connect when none exists yet.
            PendingOperation request = (PendingOperation)msg.obj;
            if (request.callback == null) {
                throw null;
            }
            ClientConnection<?> connection = clients.get(request.callback.key);
            if (connection == null) {
                connect(request.callback);
                if (request.callback == null) {
                    throw null;
                }
                connection = clients.get(request.callback.key);
            }

            // For a sign-in client, an operation created under an older sequence number fails with
            // signOutStatus and the connection is disconnected. For example, attempts 0 against
            // sequenceNumber 1 fails, while equal values let the operation be enqueued.
            if (connection.requiresSignIn() && sequenceNumber.get() != request.attempts) {
                request.operation.onError(signOutStatus);
                connection.disconnect();
            }
            else {
                connection.enqueue(request.operation);
            }
            break;

        case 5:
            // arg1 carries the request code that startResolution passed on when it launched the
            // resolution; the loop takes the first connection whose requestCode matches.
            int requestCode = msg.arg1;
            ConnectionResult result = (ConnectionResult)msg.obj;

            ClientConnection<?> connection1 = null;
            for (ClientConnection<?> cl : clients.values()) {
                if (cl.requestCode == requestCode) {
                    connection1 = cl;
                    break;
                }
            }

            if (connection1 != null) {
                ClientMode clientMode = this.availability;
                int errorCode = result.errorCode;
                if (clientMode == null) {
                    throw null;
                }
                String errorCodeString = CommonStatusCodes.getStatusCodeString(errorCode);
                String errorMessage = result.errorMessage;

                StringBuilder sb = new StringBuilder();
                sb.append("Error resolution was canceled by the user, original error message: ");
                sb.append(errorCodeString);
                sb.append(": ");
                sb.append(errorMessage);

                // Fails every queued call with status 17, and the message carries the text form of
                // the original error code and its message.
                connection1.failQueued(new Status(17, sb.toString()));
            }
            else {
                StringBuilder sb = new StringBuilder();
                sb.append("Could not find API instance ");
                sb.append(requestCode);
                sb.append(" while trying to fail enqueued calls.");

                // Log.wtf is given a new Exception so the log records the stack at this point.
                Log.wtf("GoogleApiManager", sb.toString(), new Exception());
            }
            break;

        case 6:
            // Registration happens only when the application context is an Application instance;
            // otherwise this message does nothing.
            if (context.getApplicationContext() instanceof Application) {
                Application application = (Application)context.getApplicationContext();
                ForegroundTracker.register(application);
                ForegroundTracker.instance.addListener(new ForegroundNotifier(this));

                ForegroundTracker tracker = ForegroundTracker.instance;
                // When visibility is not yet known, asks the process for its importance. A value
                // above 100, the foreground level, marks the tracker as in the background.
                // getAndSet records that the check has been made.
                if (!tracker.activityVisible.get()) {
                    ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
                    ActivityManager.getMyMemoryState(processInfo);
                    if (!tracker.activityVisible.getAndSet(true) && processInfo.importance > 100) {
                        tracker.isInBackground.set(true);
                    }
                }

                // When the process is not marked as in the background, the idle interval becomes
                // 300000 ms; otherwise it keeps its current value, 10000 ms by default.
                if (!tracker.isInBackground.get()) {
                    reconnectDelayMillis = timeout;
                }
            }
            break;

        case 7:
            connect((ClientRequest<?>) msg.obj);
            break;

        case 9:
            // Retry for a resuming connection. It reconnects only while inProgress is still set,
            // and cancelPendingTimeouts clears that flag, so a late retry after a successful
            // connect does nothing.
            if (clients.containsKey(msg.obj)) {
                ClientConnection<?> connection2 = clients.get(msg.obj);
                Preconditions.checkHandlerThread(connection2.manager.handler);
                if (connection2.inProgress) {
                    connection2.connect();
                }
            }
            break;

        case 10:
            // Drops and disconnects each key that connect added because its client needs sign-in,
            // then empties the set so the next message 10 starts fresh.
            for (ApiKey<?> apiKey : keysToClear) {
                ClientConnection<?> clientConnection = clients.remove(apiKey);
                clientConnection.disconnect();
            }
            keysToClear.clear();
            break;

        case 11:
            // Resume timeout, sent by suspend after resumeTimeoutMillis. If the connection is
            // still resuming, this cancels its timers, fails its queued calls with status 8 and
            // disconnects the client.
            if (clients.containsKey(msg.obj)) {
                ClientConnection<?> connection3 = clients.get(msg.obj);
                Preconditions.checkHandlerThread(connection3.manager.handler);
                if (connection3.inProgress) {
                    connection3.cancelPendingTimeouts();
                    Status status = null;
                    // Availability code 18 selects the message about an update still in progress;
                    // any other code gives the generic resume failure.
                    if (connection3.manager.availability.getAvailabilityCode(connection3.manager.context) == 18) {
                        Status connectionTimeoutStatus = new Status(8, "Connection timed out while waiting for Google Play services update to complete.");
                        status = connectionTimeoutStatus;
                    }
                    else {
                        Status connectionTimeoutStatus = new Status(8, "API failed to connect while resuming due to an unknown error.");
                        status = connectionTimeoutStatus;
                    }

                    connection3.failQueued(status);
                    connection3.client.disconnect();
                }
            }
            break;

        case 12:
            // Idle check. Passing true makes maybeDisconnect schedule another check while results
            // are still outstanding.
            if (clients.containsKey(msg.obj)) {
                clients.get(msg.obj).maybeDisconnect(true);
            }
            break;

        case 14:
            if ((SignInToken) msg.obj == null) {
                throw null;
            }
            if (!clients.containsKey(null)) {
                throw null;
            }
            clients.get(null).maybeDisconnect(false);
            throw null;

        case 15:
            // Feature wait. It acts only while this FeatureKey is still in featureRequests and the
            // connection is not resuming. It connects a disconnected client, or else retries the
            // queued calls through flushQueue.
            FeatureKey featureKey1 = (FeatureKey)msg.obj;
            if (clients.containsKey(featureKey1.key)) {
                ClientConnection<?> connection4 = clients.get(featureKey1.key);
                if (!connection4.featureRequests.contains(featureKey1)) {
                }
                else if (!connection4.inProgress) {
                    if (!connection4.client.isConnected()) {
                        connection4.connect();
                    }
                    else {
                        connection4.flushQueue();
                    }
                }
            }
            break;

        case 16:
            // Feature wait timeout. Only when removing the key actually succeeds does it cancel
            // the queued 15 and 16 messages that carry this same FeatureKey object.
            FeatureKey featureKey = (FeatureKey)msg.obj;
            if (clients.containsKey(featureKey.key)) {
                ClientConnection<?> connection5 = clients.get(featureKey.key);
                if (connection5.featureRequests.remove(featureKey)) {
                    connection5.manager.handler.removeMessages(15, featureKey);
                    connection5.manager.handler.removeMessages(16, featureKey);
                    ModuleInfo feature = featureKey.feature;
                    List<RemoteCall> list = new ArrayList<RemoteCall>(connection5.queuedCalls.size());
                    for (RemoteCall call : connection5.queuedCalls) {
                        if (call instanceof SimpleRemoteCall) {
                            UnregisterCall apiCall = (UnregisterCall) (SimpleRemoteCall) call;
                            if (apiCall == null) {
                                throw null;
                            }
                            if (connection5.pendingResults.get(apiCall.listenerKey) != null) {
                                throw null;
                            }
                        }
                    }

                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        RemoteCall remoteCall = list.get(i);
                        connection5.queuedCalls.remove(remoteCall);
                        FeatureResult featureResult = new FeatureResult(feature);
                        TaskCompletionSource<?> completionSource = ((TaskRemoteCall)remoteCall).completionSource;
                        completionSource.task.trySetException(featureResult);
                    }
                }
            }
            break;

        default:
            // Returning false lets the Handler fall back to its own handleMessage for ids this
            // callback does not know.
            StringBuilder sb = new StringBuilder();
            sb.append("Unknown message id: ");
            sb.append(msg.what);
            Log.w("GoogleApiManager", sb.toString());
            return false;
        }
        // Returning true tells the Handler that the message has been handled.
        return true;
    }

    /** Used client connecting. */
    public final void connect(ClientRequest<?> request) {
        if (request == null) {
            throw null;
        }
        // For an existing connection, a client that needs sign-in is also added to keysToClear, so
        // the next message 10 removes and disconnects it; the connection is then reconnected.
        ClientConnection<?> clientConnection = clients.get(request.key);
        if (clientConnection != null) {
            if (clientConnection.requiresSignIn()) {
                keysToClear.add(request.key);
            }
            clientConnection.connect();
            return;
        }

        new LinkedList<>();
        new HashSet<>();
        new HashMap<>();
        new ArrayList<>();
        handler.getLooper();

        if (request != null) {
            ClientSettings defaultSettings = ClientSettings.DEFAULT;
            Set set = Collections.emptySet();
            new ArraySet<>(0).addAll(set);
            throw null;
        }
        throw null;
    }

    /**
     * Starts the resolution for the given connection result, if one is available.
     */
    public final boolean startResolution(
            ConnectionResult connectionResult, int errorCode) {
        // Chooses a PendingIntent for the resolution. A failed result's own intent is used when it
        // has one; otherwise one is built from getResolutionIntent with flag 134217728,
        // PendingIntent.FLAG_UPDATE_CURRENT.
        final ClientMode clientMode = this.availability;
        final Context context = this.context;
        PendingIntent pendingIntent = null;
        if (clientMode == null) {
            throw null;
        }
        /* A condition check for the resolution process. */
        boolean result = false;
        if (connectionResult.errorCode != 0 && connectionResult.pendingIntent != null) {
            pendingIntent = connectionResult.pendingIntent;
        }
        else {
            int errorCode2 = connectionResult.errorCode;
            Intent intent = clientMode.getResolutionIntent
                    (context, errorCode2, null);

            if (intent != null) {
                pendingIntent = PendingIntent.getActivity
                        (context, 0, intent, 134217728);
            }
        }

        // errorCode here is the request code that onConnectionFailed passes in, which is the
        // connection's requestCode. Message 5 later uses it to find the connection when the user
        // cancels. The method returns true only when an intent was found and launched.
        if (pendingIntent != null) {
            // Hand the resolution over to GoogleApiActivity.
            clientMode.launchResolution(context, connectionResult.errorCode,
                    GoogleApiActivity.zaa(context, pendingIntent, errorCode));
            result = true;
        }

        return result;
    }

    /**
     * Listener handed to the client while it connects. Progress is posted to the handler thread
     * through ProgressRunnable, and results are routed back into the ClientConnection stored under
     * apiKey.
     */
    public final class ConnectionListener
            implements PreferencesStore, ProgressListener {

        public final ApiKey<?> apiKey;
        public final ClientStateListener apiClient;
        public IAccountAccessor client = null;
        public Set<Scope> scopes = null;
        public boolean connected = false;

        public ConnectionListener(ClientStateListener callback, ApiKey<?> key) {
            apiClient = callback;
            apiKey = key;
        }

        @Override
        public final void onConnectionProgress(ConnectionResult result) {
            handler.post(new ProgressRunnable(this, result));
        }

        /**
         * Must run on the handler thread. It disconnects the client before handing the result to
         * onConnectionFailed.
         */
        public final void onConnectionResult(ConnectionResult result) {
            ClientConnection<?> clientConnection = clients.get(apiKey);
            Preconditions.checkHandlerThread(clientConnection.manager.handler);
            clientConnection.client.disconnect();
            clientConnection.onConnectionFailed(result);
        }
    }

    /**
     * Per-key connection state. All of it is meant to be touched on the manager's handler thread,
     * and many methods check that with checkHandlerThread.
     */
    public final class ClientConnection<O extends ClientApi>
            implements ConnectionEventListener, FailureEvents, ClientCallbacks {

        public ApiKey<O> apiKey;
        public ClientStateListener client;

        /**
         * True while the connection is resuming. It is set by suspend and by error 18 in
         * onConnectionFailed, and cleared by cancelPendingTimeouts.
         */
        public boolean inProgress;
        /**
         * Calls waiting for the client to connect. enqueue adds to it, flushQueue drains it, and
         * failQueued fails and empties it.
         */
        public Queue<RemoteCall> queuedCalls;
        /**
         * Matched by message 5 against the request code of a resolution that was canceled.
         */
        public int requestCode;
        public Set<PendingRequest> pendingRequests;
        public Map<ListenerKey<?>, ConnectionToken> pendingResults;
        public List<FeatureKey> featureRequests;
        public GoogleApiClientImpl connector;

        /**
         * The last failure seen while no calls were queued. enqueue replays it when it carries a
         * resolution intent.
         */
        public ConnectionResult lastError;
        public PendingResults clientState;
        public ApiManager manager;

        public final void clearLastError() {
            Preconditions.checkHandlerThread(manager.handler);
            lastError = null;
        }

        /**
         * Only when resuming, removes this key's pending timeout (11) and retry (9) messages and
         * clears the flag.
         */
        public final void cancelPendingTimeouts() {
            if (inProgress) {
                manager.handler.removeMessages(11, apiKey);
                manager.handler.removeMessages(9, apiKey);
                inProgress = false;
            }
        }

        /**
         * Replaces any pending idle check for this key with one set reconnectDelayMillis ahead, so
         * each completed call pushes the idle disconnect back. With the 10000 ms default, a call
         * at time t moves the check to t+10000.
         */
        public final void scheduleKeepAlive() {
            manager.handler.removeMessages(12, apiKey);
            Handler handler = manager.handler;
            handler.sendMessageDelayed(handler.obtainMessage(12, apiKey), manager.reconnectDelayMillis);
        }

        public final void connect() {
            Preconditions.checkHandlerThread(manager.handler);

            // Does nothing while the client is already connected or connecting.
            if (!client.isConnected() && !client.isConnecting()) {

                ErrorCodeHolder errorCodeHolder = manager.resolutionCache;
                Context c = manager.context;
                ClientStateListener clientStateListener = client;

                if (errorCodeHolder == null) {
                    throw null;
                }

                Preconditions.checkNotNull(c);
                Preconditions.checkNotNull(clientStateListener);

                int translateError;
                // The availability result is cached per minimum APK version, with -1 meaning no
                // entry. For example, with cache {12000: 0} and a minimum of 11000, there is no
                // entry for 11000. The newer 12000 reports 0, so 0 is used and stored for 11000.
                if (clientStateListener.isPlayServicesRequired()) {
                    int minApkVersion = clientStateListener.getMinApkVersion();
                    translateError = errorCodeHolder.errorCodes.get(minApkVersion, -1);
                    if (translateError == -1) {
                        // No cached result: a newer cached version with result 0 counts as available.
                        for (int i = 0; i < errorCodeHolder.errorCodes.size(); i++) {
                            int keyAt = errorCodeHolder.errorCodes.keyAt(i);
                            if (keyAt > minApkVersion && errorCodeHolder.errorCodes.get(keyAt) == 0) {
                                translateError = 0;
                                break;
                            }
                        }

                        if (translateError == -1) {
                            // Only when no cached or newer success exists is the live check run;
                            // its result is cached as well.
                            translateError = errorCodeHolder.errorTranslator.getPlayServicesStatus(c, minApkVersion);
                        }
                        errorCodeHolder.errorCodes.put(minApkVersion, translateError);
                    }
                }
                else {
                    translateError = 0;
                }

                // A nonzero result goes through onConnectionFailed without starting the client.
                if (translateError != 0) {
                    // The availability check failed.
                    ConnectionResult connectionResult =
                            new ConnectionResult(translateError, null);
                    onConnectionFailed(connectionResult);
                    return;
                }

                final ConnectionListener connectionListener =
                        manager.new ConnectionListener(client, apiKey);

                // A client that needs sign-in first gets a fresh sign-in client from the
                // connector's factory, and any previous one is disconnected.
                if (clientStateListener.requiresSignIn()) {
                    // Build the sign-in client, replacing any previous one.
                    GoogleApiClientImpl googleApiClientImpl = connector;
                    if (googleApiClientImpl.clientImpl != null) {
                        googleApiClientImpl.clientImpl.disconnect();
                    }

                    googleApiClientImpl.clientSettings.sessionId = System.identityHashCode(connector);

                    final ClientFactory clientBuilder = connector.clientBuilder;
                    Context context = connector.context;
                    Looper looper = connector.handler.getLooper();
                    ClientAuthRequest clientSettings = connector.clientSettings;
                    GoogleApiClientImpl Impl = connector;

                    // The connector is passed in both callback positions of the factory, so it
                    // receives the new client's events.
                    final Client client = (Client) clientBuilder.build(context, looper, clientSettings, clientSettings.clientSettings, Impl, Impl);
                    connector.clientImpl = client;
                    connector.connectionManager = connectionListener;

                    Set<Scope> scopes = connector.scopes;
                    // With no scopes, the start is posted to the connector's handler; with scopes,
                    // the client connects at once.
                    if (scopes == null || scopes.isEmpty()) {
                        // No scopes requested: start on the handler.
                        connector.handler.post(new ClientStartRunnable(connector));
                    }
                    else {
                        client.connect();
                    }
                }

                // Both paths end here: the main client starts connecting and reports back through
                // connectionListener.
                clientStateListener.startConnect(connectionListener);
            }
        }

        public final void doRequest(RemoteCall request) {
            requiresSignIn();
            if ((UnregisterCall) request == null) {
                throw null;
            }
            // A DeadObjectException means the remote end has gone away. It is handled as
            // suspension cause 1 followed by a disconnect, which sends the connection into the
            // resume path.
            try {
                request.doExecute(this);
            }
            catch (DeadObjectException e) {
                onConnectionSuspended(1);
                client.disconnect();
            }
        }

        /**
         * Returns true when the call ran and can leave the queue. It returns false when it failed
         * the call's task with a FeatureResult, in which case enqueue and flushQueue keep the call
         * queued.
         */
        public final boolean tryCompleteRequest(RemoteCall request) {
            if (!(request instanceof SimpleRemoteCall)) {
                doRequest(request);
                return true;
            }

            final SimpleRemoteCall simpleCall = (SimpleRemoteCall) request;
            UnregisterCall apiCall = (UnregisterCall) simpleCall;
            if (apiCall == null) {
                throw null;
            }
            if (pendingResults.get(apiCall.listenerKey) != null) {
                throw null;
            }

            final ModuleInfo unavailableFeature = findUnavailableFeature(null);

            if (unavailableFeature == null) {
                doRequest(request);
                return true;
            }
            if (pendingResults.get(apiCall.listenerKey) != null) {
                throw null;
            }

            FeatureResult result = new FeatureResult(unavailableFeature);

            ((TaskRemoteCall) simpleCall).completionSource.task.trySetException(result);
            return false;
        }

        /** Marks the connection as resuming and schedules the retry and the timeout. */
        public final void suspend() {
            clearLastError();
            inProgress = true;

            PendingResults pendingResults = clientState;
            if (pendingResults == null) {
                throw null;
            }
            Status status = ConnectionStatuses.SUSPENDED;
            // Reports the suspended status to the pending result state before the timers start.
            pendingResults.setResult(true, status);

            Handler handler = manager.handler;
            // Schedules the retry (9) after connectTimeoutMillis and the give-up (11) after
            // resumeTimeoutMillis. With the defaults that is 5000 ms and 120000 ms, so message 9
            // reconnects at 5 s and message 11 fails the queue at 120 s if the connection is still
            // resuming.
            Message message = Message.obtain(handler, 9, apiKey);
            handler.sendMessageDelayed(message, manager.connectTimeoutMillis);

            handler = manager.handler;
            message = Message.obtain(handler, 11, apiKey);
            handler.sendMessageDelayed(message, manager.resumeTimeoutMillis);

            // Clears the availability cache so the next connect checks availability again.
            manager.resolutionCache.errorCodes.clear();
        }

        /**
         * Runs completeConnect directly on the handler looper, and otherwise posts it there
         * through ConnectRunnable.
         */
        @Override
        public final void onConnected(Bundle bundle) {
            if (Looper.myLooper() == manager.handler.getLooper())
                completeConnect();
            else {
                Handler handler2 = manager.handler;
                handler2.post(new ConnectRunnable(this));
            }
        }

        public final void failPendingRequests(ConnectionResult connectionResult) {
            for (final PendingRequest pendingRequest : pendingRequests) {
                if (Preconditions.equal(connectionResult, ConnectionResult.SUCCESS)) {
                    client.reconnect();
                }
                throw null;
            }
            pendingRequests.clear();
        }

        /**
         * Returns false in every case; onConnectionFailed ignores the result.
         */
        public final boolean checkConnectionResult(ConnectionResult result) {
            synchronized (instanceLock) {
                return false;
            }
        }

        public final void disconnect() {
            Status status = ApiManager.signOutStatus;
            Preconditions.checkHandlerThread(manager.handler);
            // Fails the queued calls with signOutStatus and reports the same status to the result
            // state before unregistering listeners.
            failQueued(status);

            PendingResults state = clientState;
            if (state == null) {
                throw null;
            }

            state.setResult(false, status);
            // Takes a snapshot of the listener keys first, so the loop does not walk the live map.
            // Each key gets an UnregisterCall through enqueue, which runs it at once when
            // connected and otherwise queues it and starts a connect.
            final ListenerKey[] array = pendingResults.keySet().toArray(new ListenerKey[pendingResults.size()]);
            int i = array.length;
            int j = 0;
            while(j < i) {
                final ListenerKey<?> listenerKey = array[j];
                enqueue(new UnregisterCall(listenerKey, new TaskCompletionSource<>()));
                ++j;
            }

            failPendingRequests(new ConnectionResult(4));
            // A client that is still connected is handed a ResultDispatcher for this connection.
            if (client.isConnected()) {
                client.connect(new ResultDispatcher(this));
            }
        }

        @Override
        public final void onConnectionFailed(ConnectionResult connectionResult) {
            Preconditions.checkHandlerThread(manager.handler);
            // Order matters here. The sign-in client is disconnected, the stored error and the
            // availability cache are cleared, and only then are pending requests told about the
            // failure.
            GoogleApiClientImpl googleApiClientImpl = connector;
            if (googleApiClientImpl != null) {
                ClientStateListener clientImpl = googleApiClientImpl.clientImpl;
                if (clientImpl != null) {
                    clientImpl.disconnect();
                }
            }
            clearLastError();
            manager.resolutionCache.errorCodes.clear();
            failPendingRequests(connectionResult);

            // Code 4 fails the queue as not signed in. An empty queue just keeps the result in
            // lastError for enqueue to reuse. Otherwise the connection tries a user resolution.
            if (connectionResult.errorCode == 4) {
                failQueued(ApiManager.notSignedInStatus);
            } else if (queuedCalls.isEmpty()) {
                lastError = connectionResult;
            } else {
                checkConnectionResult(connectionResult);
                if (manager.startResolution(connectionResult, requestCode)) {
                    return;
                } else {
                    // When no resolution could be started, error 18 marks the connection as
                    // resuming and schedules a retry (9) after connectTimeoutMillis.
                    if (connectionResult.errorCode == 18) {
                        inProgress = true;
                    }

                    if (inProgress) {
                        Handler handler = manager.handler;
                        Message message = Message.obtain(handler, 9, apiKey);
                        handler.sendMessageDelayed(message, manager.connectTimeoutMillis);
                    } else {
                        throw null;
                    }
                }
            }
        }

        @Override
        public final void onConnectionSuspended(int cause) {
            // Suspends directly on the handler looper, and otherwise posts SuspendRunnable there.
            if (Looper.myLooper() == manager.handler.getLooper())
                suspend();
            else {
                Handler handler2 = manager.handler;
                handler2.post(new SuspendRunnable(this));
            }
        }

        /**
         * Returns the first requested feature that the client lacks or has only in an older
         * version, and null for a null or empty request. For example, with available {"x": 3} and
         * requested x at version 5, it returns x. A client reporting no features counts as an
         * empty list, so the first requested feature is returned.
         */
        public final ModuleInfo findUnavailableFeature(ModuleInfo[] optionalFeatures) {
            if (optionalFeatures == null || optionalFeatures.length == 0) {
                return null;
            }
            ModuleInfo[] availableFeatures = client.getAvailableFeatures();
            if (availableFeatures == null) {
                availableFeatures = new ModuleInfo[0];
            }
            SimpleArrayMap featureVersions = new ArrayMap<>(availableFeatures.length);
            for (ModuleInfo feature : availableFeatures) {
                String name = feature.name;
                long version = feature.getVersion();
                featureVersions.put(name, version);
            }
            for (ModuleInfo feature : optionalFeatures) {
                final String key = feature.name;
                if (!featureVersions.containsKey(key) || ((Long)featureVersions.get(key)).longValue() < feature.getVersion()) {
                    return feature;
                }
            }
            return null;
        }

        public final void enqueue(RemoteCall remoteCall) {
            Preconditions.checkHandlerThread(manager.handler);
            // When connected, the call is tried at once. Success reschedules the idle check, and a
            // failed try leaves the call queued.
            if (client.isConnected()) {
                if (tryCompleteRequest(remoteCall)) {
                    scheduleKeepAlive();
                    return;
                }
                queuedCalls.add(remoteCall);
                return;
            }
            queuedCalls.add(remoteCall);

            ConnectionResult connectionResult = this.lastError;
            // When not connected and the stored error carries a resolution intent (nonzero code
            // with a PendingIntent), that error is replayed through onConnectionFailed instead of
            // reconnecting; otherwise connect runs.
            if (connectionResult != null) {
                boolean valid = (connectionResult.errorCode == 0 || connectionResult.pendingIntent == null)
                                ? false : true;
                if (valid) {
                    onConnectionFailed(this.lastError);
                    return;
                }
            }
            connect();
        }

        public final void failQueued(Status status) {
            Preconditions.checkHandlerThread(manager.handler);

            // Every queued call's task fails with an ApiException wrapping the status, and the
            // queue is emptied afterwards.
            for (RemoteCall remoteCall : queuedCalls) {
                TaskRemoteCall temp = (TaskRemoteCall) remoteCall;
                TaskCompletionSource<?> completionSource = temp.completionSource;
                ApiException statusResult = new ApiException(status);
                completionSource.task.trySetException(statusResult);
            }
            queuedCalls.clear();
        }

        public final boolean maybeDisconnect(boolean isObtained) {
            Preconditions.checkHandlerThread(manager.handler);
            // Returns false without disconnecting when the client is not connected or listener
            // registrations remain.
            if (!client.isConnected() || pendingResults.size() != 0) {
                return false;
            }
            // Results still outstanding in clientState keep the connection alive; with isObtained
            // true, the idle check is scheduled again.
            if (!clientState.resultsByKey.isEmpty() || !clientState.resultsByCall.isEmpty()) {
                if (isObtained) {
                    scheduleKeepAlive();
                }
                return false;
            }
            client.disconnect();
            return true;
        }

        public final boolean requiresSignIn() {
            return client.requiresSignIn();
        }

        public final void completeConnect() {
            // Order matters: the stored error is cleared, pending requests learn of the success,
            // and the resume timers are cancelled before queued calls run and the idle check
            // starts.
            clearLastError();
            failPendingRequests(ConnectionResult.SUCCESS);
            cancelPendingTimeouts();

            for (final ConnectionToken token : pendingResults.values()) {
                throw null;
            }
            flushQueue();
            scheduleKeepAlive();
        }

        public final void flushQueue() {
            // Walks a copy so that calls can be removed from queuedCalls during the loop. It stops
            // as soon as the client drops, and calls whose try returned false stay queued.
            ArrayList arrayList = new ArrayList(this.queuedCalls);
            int size = arrayList.size();
            for (int i = 0; i < size; i = i + 1) {
                RemoteCall remoteCall = (RemoteCall) arrayList.get(i);
                if (!client.isConnected()) {
                    break;
                }
                if (this.tryCompleteRequest(remoteCall)) {
                    this.queuedCalls.remove(remoteCall);
                }
            }
        }
    }
}
