/*
 * Runs a staged binder connection to a remote service for subclasses that supply the service
 * action, interface descriptor and binder wrapper. connect2 checks service availability, then
 * setState(2) binds through ConnectionManager; onServiceConnected stores a broker and posts a
 * FallbackCallback whose success makes DefaultProgressCallback call getRemoteService. The broker
 * answers through PostInitCallback, which posts a BinderCallback that checks the descriptor, wraps
 * the binder, moves the state to 4 and calls onConnected2. All callbacks are replayed as messages
 * on MessageHandler, each stamped with connectionGeneration, so results from a connection that was
 * since dropped or replaced are discarded. stateLock guards the state and binding, brokerLock
 * guards the broker, and pendingListeners has its own monitor.
 */
package app.account.internal;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

import app.ads2.Preconditions;
import api.manager.DisconnectTask;
import api.manager.ResultDispatcher;
import app.model.ConnectionResult;
import app.model.ModuleInfo;
import app.model.PlayServicesAvailability;
import threading.LooperHandler;

/**
 * Subclasses must implement getServiceAction, getServiceDescriptor and createServiceInterface, and
 * may override the request hooks further down such as requiresAccount, getAccount and
 * getRequiredFeatures.
 */
public abstract class ConnectionClient<T extends IInterface> {

	/**
	 * Shared zero-length array returned by getRequiredFeatures by default and always sent as the
	 * request's available features.
	 */
	public static final ModuleInfo[] EMPTY_FEATURES = new ModuleInfo[0];

	public final Context context;
	public final PlayServicesAvailability availability;
	public final int clientVersion;
	public final Handler handler;

	/**
	 * Monitor held by setState, transitionState, getService and the state queries; it covers
	 * state, service and serviceConnection together, so all three change at once.
	 */
	public final Object stateLock;

	/**
	 * In the code, 1 unbinds, 2 and 3 start a bind, 4 is the only state that holds a service, and
	 * 5 makes getService throw DeadObjectException.
	 */
	@GuardedBy("mLock")
	public int state;
	/**
	 * Failure recorded by handler message 4 and cleared on a successful connect; messages 4 and 5
	 * report it, or code 8 when it is null.
	 */
	public ConnectionResult connectionResult;
	/**
	 * Set by sendFailureMessage when the binder arrives null while the state is 3, and read by
	 * message 4 and isClassAvailable.
	 */
	public boolean retryPending;


	@GuardedBy("mLock")
	public T service;

	@GuardedBy("mLock")
	public ServiceConnectionImpl serviceConnection;

	/**
	 * Action, package, request code and flag of the current binding, kept so the same
	 * ConnectionKey can be rebuilt to unbind it.
	 */
	public CallerInfo currentLookup;
	public ProgressListener progressCallback;

	/**
	 * Written by onServiceConnected and cleared by onServiceDisconnected and disconnect2;
	 * getRemoteService reads it under brokerLock.
	 */
	@GuardedBy("mServiceBrokerLock")
	public ServiceBroker serviceBroker;
	/**
	 * Only read here: getAvailableFeatures returns null until it is set.
	 */
	public volatile FeatureResponse connectionResponse;
	/**
	 * Every handler message carries this value in arg1, and MessageHandler drops messages whose
	 * value no longer matches; disconnect2 and a rebind over a stale binding both increment it.
	 */
	public AtomicInteger connectionGeneration;
	public final Object brokerLock;
	/**
	 * Holders leave this list through unregister; disconnect2 clears every listener and empties
	 * it.
	 */
	public final ArrayList<ListenerHolder<?>> pendingListeners;
	public final ConnectionManager supervisor;
	public final ConnectedListener connectionCallbacks;
	public final FailureListener failedListener;
	public final String clientName;

	/**
	 * Turns a status code into a state change plus either the success check or a failure callback;
	 * the holder is built with listener true, so deliverListener runs once per message.
	 */
	public abstract class StatusCallback extends ListenerHolder<Boolean> {
		public final int statusCode;
		public final Bundle extras;

		public StatusCallback(int statusCode, Bundle extras) {
			super(true);
			this.statusCode = statusCode;
			this.extras = extras;
		}

		public abstract void onConnectionResult(ConnectionResult connectionResult);

		public abstract boolean isServiceAvailable();

		@Override
		public final void deliverListener(Boolean success) {
			PendingIntent pendingIntent = null;
			if (success == null) {
				setState(1, null);
				return;
			}

			switch (statusCode) {
				case 0:
					if (!isServiceAvailable()) {
						setState(1, null);
						onConnectionResult(new ConnectionResult(8, null));
					}
					// On success the subclass check has already changed state, so nothing more
					// happens here.
					return;
				case 10:

					setState(1, null);
					throw new IllegalStateException(String.format("A fatal developer error has occurred. Class name: %s. Start service action: %s. Service Descriptor: %s. ",
							getClass().getSimpleName(), getServiceAction(), getServiceDescriptor()));
			}

			setState(1, null);
			if (extras != null) {
				pendingIntent = (PendingIntent) extras.getParcelable("pendingIntent");
			}

			onConnectionResult(new ConnectionResult(statusCode, pendingIntent));
		}
	}

	/**
	 * Remembers the generation current when it was created and stamps it on every message, so
	 * callbacks from a replaced binding fail the handler's generation check.
	 */
	public final class ServiceConnectionImpl implements ServiceConnection {
		public final int connectionId;

		public ServiceConnectionImpl(int connectionId) {
			this.connectionId = connectionId;
		}

		@Override
		public final void onServiceConnected(ComponentName name, IBinder service) {

			// A null binder is treated as a bind failure; sendFailureMessage picks message 4 or 5
			// by the current state.
			if (service == null) {
				ConnectionClient.sendFailureMessage(ConnectionClient.this);
				return;
			}

			synchronized (brokerLock) {
				// queryLocalInterface returns an object only when the broker lives in this
				// process; otherwise calls go through ServiceBrokerProxy over the binder.
				IInterface brokerInterface = service.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");

				if (brokerInterface != null && brokerInterface instanceof ServiceBroker) {

					serviceBroker = (ServiceBroker) brokerInterface;
				} else {
					serviceBroker = new ServiceBrokerProxy(service);
				}
			}

			// Message 7 with status 0 runs FallbackCallback.isServiceAvailable on the handler
			// thread, which reports success to progressCallback and so starts getRemoteService.
			handler.sendMessage(handler.obtainMessage(7, connectionId, -1, new FallbackCallback(0)));
		}

		@Override
		public final void onServiceDisconnected(ComponentName component) {

			synchronized (brokerLock) {
				serviceBroker = null;
			}
			// Message 6 with arg2 1 moves to state 5, reports suspension cause 1, then returns to
			// state 1.
			handler.sendMessage(handler.obtainMessage(6, connectionId, 1));
		}
	}

	/**
	 * Unlike the main constructor, this one rejects null listeners and uses the shared
	 * ConnectionManager and availability instance.
	 */
	public ConnectionClient(Context applicationContext, Looper callbackLooper, int actionId, ConnectedListener connectionCallbacks, FailureListener failedListener, String clientName) {
		this(applicationContext, callbackLooper, ConnectionManager.getInstance(applicationContext), PlayServicesAvailability.INSTANCE, actionId, (ConnectedListener) Preconditions.checkNotNull(connectionCallbacks), (FailureListener) Preconditions.checkNotNull(failedListener), clientName);
	}

	/**
	 * Callers must wait for state 4; state 5 raises DeadObjectException so callers can tell a lost
	 * connection from one never made.
	 */
	public final T getService() throws DeadObjectException {
		synchronized (stateLock) {
			if (state == 5) {
				throw new DeadObjectException();
			}

			if (isConnected()) {
				Preconditions.checkState(service != null, "Client is connected but service is null");
				return service;
			} else {
				throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
			}
		}
	}

	/**
	 * Builds the request from the subclass hooks and sends it to the broker with a
	 * PostInitCallback tied to the current generation, so a reply after disconnect is dropped.
	 */
	public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
		Bundle bundle = createGetServiceBundle();
		GetServiceRequest request = new GetServiceRequest(clientVersion);
		request.packageName = this.context.getPackageName();
		request.extras = bundle;

		if (scopes != null) {
			request.scopes = scopes.toArray(new Scope[scopes.size()]);
		}

		if (requiresAccount()) {
			// When an account is required but the subclass returns none, a placeholder account of
			// type com.google is sent.
			request.account = getAccount() != null ? getAccount() : new Account("<<default account>>", "com.google");

			if (accountAccessor != null) {
				request.accountAccessor = accountAccessor.asBinder();
			}
		}

		request.availableFeatures = EMPTY_FEATURES;
		request.requestedFeatures = getRequiredFeatures();
		try {
			synchronized (brokerLock) {

				// A null broker means disconnect2 or onServiceDisconnected already ran, so no
				// request is sent and no message posted.
				if (serviceBroker != null) {
					PostInitCallback callback = new PostInitCallback(this, connectionGeneration.get());
					serviceBroker.getService(callback, request);
				} else {
					Log.w("GmsClient", "mServiceBroker is null, client disconnected");
					return;
				}
			}
		} catch (DeadObjectException e) {
			Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
			// A dead broker is handled like a disconnect: message 6 with cause 3 suspends and then
			// resets the state to 1.
			handler.sendMessage(handler.obtainMessage(6, connectionGeneration.get(), 3));
		} catch (SecurityException e) {
			// Security failures reach the caller instead of becoming a connection failure.
			throw e;
		} catch (RemoteException | RuntimeException e) {

			Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);

			int id = connectionGeneration.get();

			// Other failures post message 1 with status 8, which drops to state 1 and passes
			// ConnectionResult(8) to failedListener.
			handler.sendMessage(handler.obtainMessage(1, id, -1, new BinderCallback(8, null, null)));
		}
	}

	/**
	 * A nonzero availability status skips binding: state 1, a default progress callback, and
	 * message 3 that turns the status into a ConnectionResult for failedListener; status 0 starts
	 * the bind.
	 */
	public void connect2() {
		int status = this.availability.getPlayServicesStatus(this.context, getMinApkVersion());

		if (status != 0) {
			setState(1, null);
			DefaultProgressCallback progressCallback = new DefaultProgressCallback();
			Preconditions.checkNotNull(progressCallback, "Connection progress callbacks cannot be null.");
			this.progressCallback = progressCallback;
			handler.sendMessage(handler.obtainMessage(3, connectionGeneration.get(), status, null));
			return;
		}

		startConnect(new DefaultProgressCallback());
	}

	/**
	 * Also runs from handler messages and transitionState; the latter already holds stateLock,
	 * which Java lets the same thread take again. onServiceStateChanged runs before any bind or
	 * unbind.
	 */
	public final void setState(int state, T service) {
		// A service instance is present exactly when the state is connected (4)
		boolean serviceChecker = (state == 4) == (service != null);
		Preconditions.checkState(serviceChecker);

		synchronized (stateLock) {
			// Execute state change
			this.state = state;
			this.service = service;

			onServiceStateChanged(state, service);

			switch (state) {
				case 1:

					// Unbinds with the key saved in currentLookup and forgets the connection, so a
					// later setState(1) does not unbind twice.
					if (this.serviceConnection != null) {
						ConnectionManager sink = this.supervisor;
						String action = this.currentLookup.action;
						String packageName = this.currentLookup.packageName;
						int identity = this.currentLookup.requestCode;
						ServiceConnectionImpl conn = this.serviceConnection;
						String tag = getLogTag();

						sink.unbindService(new ConnectionManager.ConnectionKey(action, packageName,
								identity, this.currentLookup.enabled), conn, tag);
						this.serviceConnection = null;
					}

					return;

				case 2:
				case 3:
					break;

				case 4:

					System.currentTimeMillis();
					return;

				default:
					return;
			}

			// Connecting states (2, 3): drop a stale binding before binding again
			if (this.serviceConnection != null && this.currentLookup != null) {

				String action = this.currentLookup.action;
				String packageName = this.currentLookup.packageName;
				StringBuilder sb = new StringBuilder(String.valueOf(action).length() + 70 + String.valueOf(packageName).length());
				sb.append("Calling connect() while still connected, missing disconnect() for ");
				sb.append(action).append(" on ").append(packageName);
				Log.e("GmsClient", sb.toString());

				ConnectionManager sink = this.supervisor;
				String action2 = this.currentLookup.action;
				String pkg = this.currentLookup.packageName;
				int identity = this.currentLookup.requestCode;
				ServiceConnectionImpl conn = this.serviceConnection;
				String tag = getLogTag();
				boolean cfgResult = this.currentLookup.enabled;
				sink.unbindService(new ConnectionManager.ConnectionKey(action2, pkg, identity, cfgResult), conn, tag);
				// Bumping the generation makes any message still queued from the old connection
				// fail the handler's check.
				this.connectionGeneration.incrementAndGet();

			}

			int genID = this.connectionGeneration.get();
			// The new connection carries the current generation, matching what later messages are
			// compared against.
			this.serviceConnection = new ServiceConnectionImpl(genID);
			String startAction = getServiceAction();
			String packageName2 = "com.google.android.gms";

			ConnectionManager.getRequiredVersion();
			// The lookup always targets the fixed package with this subclass's action, with fixed
			// request code and flags.
			this.currentLookup = new CallerInfo(packageName2, startAction, false,
					129, false);

			if (this.currentLookup.enabled && getMinApkVersion() < 17895000) {

				throw new IllegalStateException("Internal Error, the minimum apk version of this " +
						"BaseGmsClient is too low to support dynamic lookup. Start service action:" +
						" " + this.currentLookup.action);
			}

			ConnectionManager sink = this.supervisor;
			String action = this.currentLookup.action;
			String pkg = this.currentLookup.packageName;
			int identity = this.currentLookup.requestCode;
			ServiceConnectionImpl conn = this.serviceConnection;
			String tag = getLogTag();
			boolean cfgResult = this.currentLookup.enabled;
			// A false result from bindService posts message 7 with status 16, which drops to state
			// 1 and sends ConnectionResult(16) to the progress callback, and by default to
			// failedListener.
			boolean success = sink.bindService(new ConnectionManager.ConnectionKey(action, pkg, identity, cfgResult), conn, tag);
			if (!success) {
				String str1 = this.currentLookup.action;
				String str2 = this.currentLookup.packageName;
				StringBuilder sb = new StringBuilder(String.valueOf(str1).length() + 34 + String.valueOf(str2).length());

				sb.append("unable to connect to service: ").append(str1).append(" on ").append(str2);
				Log.e("GmsClient", sb.toString());

				int genID2 = this.connectionGeneration.get();
				Handler handler = this.handler;
				FallbackCallback cbinder = new FallbackCallback(16);
				handler.sendMessage(handler.obtainMessage(7, genID2, -1, cbinder));
			}

		}
	}

	public boolean isConnected() {
		synchronized (this.stateLock) {
			return (this.state == 4);
		}
	}

	/**
	 * Compare-and-set on the state under stateLock, so only one caller can make a given
	 * transition; returns false and leaves everything unchanged on mismatch.
	 */
	public final boolean transitionState(int expected, int state, T service) {
		synchronized (stateLock) {
			if (this.state != expected) {
				return false;
			}
			setState(state, service);
			return true;
		}
	}

	public final boolean isConnecting() {
		synchronized (stateLock) {
			return (state == 3);
		}
	}

	public abstract String getServiceAction();

	public abstract String getServiceDescriptor();

	/**
	 * The methods from here to isPlayServicesRequired are defaults that subclasses override to
	 * shape the request.
	 */
	public int getMinApkVersion() {
		return PlayServicesAvailability.clientVersion;
	}

	public boolean requiresAccount() {
		return false;
	}

	public Account getAccount() {
		return null;
	}

	public Bundle createGetServiceBundle() {
		return new Bundle();
	}

	public ModuleInfo[] getRequiredFeatures() {
		return EMPTY_FEATURES;
	}

	public Set<Scope> getRequestScopes() {
		return Collections.emptySet();
	}

	/**
	 * Reads the volatile field once so the null check and the read see the same response.
	 */
	public final ModuleInfo[] getAvailableFeatures() {
		FeatureResponse connResp = this.connectionResponse;
		return (connResp == null) ? null : connResp.features;
	}

	public boolean isPlayServicesRequired() {
		return true;
	}

	/**
	 * Static so it holds the client only until the first reply; clearing client afterwards makes a
	 * second onPostInitComplete fail checkNotNull.
	 */
	public static final class PostInitCallback extends ServiceCallbacks.ServiceCallback {
		public ConnectionClient client;
		public final int generation;

		public PostInitCallback(ConnectionClient client, int generation) {
			this.client = client;
			this.generation = generation;
		}

		public final void onPostInitComplete(int statusCode, IBinder service, Bundle extras) {

			Preconditions.checkNotNull(this.client, "onPostInitComplete can be called only once per call to getRemoteService");

			ConnectionClient client = this.client;
			int index = this.generation;
			ConnectionClient.BinderCallback cbinder = client.new BinderCallback(statusCode, service, extras);

			// Posting moves the result onto the looper thread, where the generation captured at
			// request time decides whether it still applies.
			client.handler.sendMessage(client.handler.obtainMessage(1, index, -1, cbinder));
			this.client = null;
		}
	}


	public final class BinderCallback extends ConnectionClient.StatusCallback {
		public final IBinder binder;

		public BinderCallback(int statusCode, IBinder binder, Bundle extras) {
			super(statusCode, extras);
			this.binder = binder;
		}

		@Override
		public final boolean isServiceAvailable() {

			String descriptor;
			try {
				descriptor = this.binder.getInterfaceDescriptor();
			} catch (RemoteException e) {

				Log.w("GmsClient", "service probably died");
				return false;
			}

			String serviceDescriptor = ConnectionClient.this.getServiceDescriptor();

			if (!serviceDescriptor.equals(descriptor)) {

				String str1 = ConnectionClient.this.getServiceDescriptor();
				StringBuilder sb = new StringBuilder(34 + String.valueOf(str1).length() + String.valueOf(descriptor).length());
				sb.append("service descriptor mismatch: ").append(str1).append(" vs. ").append(descriptor);
				Log.e("GmsClient", sb.toString());
				return false;
			}

			T service = ConnectionClient.this.createServiceInterface(this.binder);

			// Either connecting state may become 4; if disconnect2 already set state 1, both
			// transitions fail and the new service is discarded.
			if (service == null || !(ConnectionClient.this.transitionState(2, 4, service) || ConnectionClient.this
					.transitionState(3, 4, service))) {
				return false;
			}

			// Clears any stored failure so a later message 4 or 5 does not report an old result.
			ConnectionClient.this.connectionResult = null;
			if (ConnectionClient.this.connectionCallbacks != null) {

				ConnectionClient.this.connectionCallbacks.onConnected2(null);
			}

			return true;
		}

		@Override
		public final void onConnectionResult(ConnectionResult result) {
			if (ConnectionClient.this.failedListener != null) {
				ConnectionClient.this.failedListener.onConnectionFailed(result);
			}
			int errorCode = result.errorCode;
			System.currentTimeMillis();
		}
	}

	/**
	 * Result of the bind step only: success sends ConnectionResult(0) to progressCallback without
	 * changing state, which stays 2 or 3 until BinderCallback arrives.
	 */
	public final class FallbackCallback extends ConnectionClient.StatusCallback {

		public FallbackCallback(int statusCode1) {
			super(statusCode1, null);
		}

		@Override
		public final void onConnectionResult(ConnectionResult result) {
			ConnectionClient.this.progressCallback.onConnectionProgress(result);
			int errorCode = result.errorCode;
			System.currentTimeMillis();
		}

		@Override
		public final boolean isServiceAvailable() {
			ConnectionClient.this.progressCallback.onConnectionProgress(new ConnectionResult(0));
			return true;
		}
	}


	/**
	 * Wraps one callback for one delivery; clearListener makes a queued message harmless, because
	 * notifyListener skips a null listener.
	 */
	public abstract class ListenerHolder<TListener> {
		public TListener listener;
		public boolean delivered;

		public ListenerHolder(TListener listener) {
			this.listener = listener;
			this.delivered = false;
		}

		public abstract void deliverListener(TListener listener);

		/**
		 * Reads the listener under the holder's monitor but calls deliverListener outside it, so a
		 * callback that takes stateLock does not nest inside this monitor; a second call only logs
		 * a warning.
		 */
		public final void notifyListener() {
			// Notify listener
			TListener listener;
			synchronized (this) {
				listener = this.listener;
				if (this.delivered) {
					// Already delivered, warn this might be a problem
					String str = String.valueOf(this);
					StringBuilder sb = new StringBuilder(47 + String.valueOf(str).length());
					sb.append("Callback proxy ").append(str).append(" being reused. This is not safe.");
					Log.w("GmsClient", sb.toString());
				}
			}

			if (listener != null) {
				try {
					deliverListener(listener);
				} catch (RuntimeException e) {
					throw e;
				}
			}

			synchronized (this) {
				this.delivered = true;
			}
			// Unregister our listener
			unregister();
		}

		public final void clearListener() {
			synchronized (this) {
				listener = null;
			}
		}

		/**
		 * Called after delivery and when the handler drops a message, so the holder leaves
		 * pendingListeners either way.
		 */
		public final void unregister() {
			clearListener();
			synchronized (pendingListeners) {
				pendingListeners.remove(this);
			}
		}
	}

	/**
	 * progressCallback must be set before setState(2), because a failed bind posts a message whose
	 * handling calls it.
	 */
	public void startConnect(ProgressListener listener) {
		this.progressCallback = (ProgressListener) Preconditions.checkNotNull(listener, "Connection progress callbacks cannot be null.");
		setState(2, null);
	}

	/**
	 * Increments the generation first so every message already queued is dropped, then clears
	 * listeners and the broker, and finally unbinds through setState(1).
	 */
	public void disconnect2() {
		this.connectionGeneration.incrementAndGet();
		synchronized (this.pendingListeners) {
			int size = this.pendingListeners.size();
			for (int i = 0; i < size; ) {
				this.pendingListeners.get(i).clearListener();
				i++;
			}
			this.pendingListeners.clear();
		}

		synchronized (this.brokerLock) {
			this.serviceBroker = null;
		}

		setState(1, null);
	}

	/**
	 * True only for states 2 and 3; state 4 returns false here.
	 */
	public boolean isConnectingOrConnected() {
		synchronized (stateLock) {
			return state == 2 || state == 3;
		}
	}

	public void onServiceStateChanged(int state, T service) {
	}

	public String getConnectedPackage() {
		if (isConnected() && this.currentLookup != null) {
			return this.currentLookup.packageName;
		}
		throw new RuntimeException("Failed to connect when checking package");
	}

	/**
	 * Only works when the listener is a ResultDispatcher; any other type fails the cast. The
	 * disconnect runs later on that dispatcher's manager handler.
	 */
	public void postDisconnect(RedirectDialogListener listener) {
		ResultDispatcher dispatcher = (ResultDispatcher) listener;
		dispatcher.connection.manager.handler.post(new DisconnectTask(dispatcher));
	}

	public abstract T createServiceInterface(IBinder service);

	public interface ConnectedListener {
		void onConnected2(Bundle connectionHint);

		void onConnectionSuspended(int cause);
	}

	public interface ProgressListener {
		void onConnectionProgress(ConnectionResult result);
	}

	public interface FailureListener {
		void onConnectionFailed(ConnectionResult result);
	}

	public interface RedirectDialogListener {
	}

	public class DefaultProgressCallback implements ProgressListener {

		@Override
		public void onConnectionProgress(ConnectionResult result) {
			if (result.isSuccess()) {
				getRemoteService(null, getRequestScopes());
			} else {
				if (ConnectionClient.this.failedListener != null) {
					ConnectionClient.this.failedListener.onConnectionFailed(result);
				}
			}
		}
	}

	public final class MessageHandler extends LooperHandler {

		public MessageHandler(Looper looper) {
			super(looper);
		}

		/**
		 * Messages 1, 2 and 7 carry a ListenerHolder in obj, so only these need releasing or
		 * delivering.
		 */
		public static boolean isConnectionMessage(Message msg) {
			int type = msg.what;

			return (type == 2 || type == 1 || type == 7);
		}

		public void releaseListener(Message msg) {
			ListenerHolder<?> holder = (ListenerHolder<?>) msg.obj;
			holder.unregister();
		}

		/**
		 * Filters in order: a generation mismatch drops the message, messages 1, 4, 5 and 7 need
		 * state 2 or 3, then each type is handled; dropped holder messages are unregistered.
		 */
		@Override
		public final void handleMessage(Message msg) {

			if (ConnectionClient.this.connectionGeneration.get() != msg.arg1) {

				if (isConnectionMessage(msg)) {

					releaseListener(msg);
				}
				return;
			}

			switch (msg.what) {
				case 1:
				case 7:
				case 4:
				case 5:

					if (!isConnectingOrConnected()) {
						releaseListener(msg);
						return;
					}
					break;
			}

			switch (msg.what) {

				case 4:

					// arg2 holds the failure code, 16 when sent by sendFailureMessage.
					ConnectionClient.this.connectionResult = new ConnectionResult(msg.arg2);

					// Reporting here goes to progressCallback, which by default passes a failure
					// on to failedListener.
					if (ConnectionClient.isClassAvailable(ConnectionClient.this) && !ConnectionClient.this.retryPending) {
						ConnectionClient.this.setState(3, null);
						return;
					}

					ConnectionResult result = ConnectionClient.this.connectionResult != null ? ConnectionClient.this.connectionResult : new ConnectionResult(8);
					ConnectionClient.this.progressCallback.onConnectionProgress(result);
					System.currentTimeMillis();
					return;

				case 5:

					ConnectionResult connectionResult2 = ConnectionClient.this.connectionResult != null ? ConnectionClient.this.connectionResult : new ConnectionResult(8);
					ConnectionClient.this.progressCallback.onConnectionProgress(connectionResult2);
					System.currentTimeMillis();
					return;

				// Availability failure from connect2; obj may carry a PendingIntent for the
				// result.
				case 3:

					PendingIntent pendingIntent = null;
					if (msg.obj instanceof PendingIntent) {
						pendingIntent = (PendingIntent) msg.obj;
					}

					ConnectionResult result2 = new ConnectionResult(msg.arg2, pendingIntent);
					ConnectionClient.this.progressCallback.onConnectionProgress(result2);
					System.currentTimeMillis();
					return;

				case 6:

					// Moves to state 5 before the suspension callback so getService throws
					// DeadObjectException during it; the reset to 1 only happens if nothing
					// changed the state in between.
					ConnectionClient.this.setState(5, null);
					if (ConnectionClient.this.connectionCallbacks != null) {
						ConnectionClient.this.connectionCallbacks.onConnectionSuspended(msg.arg2);
					}
					System.currentTimeMillis();
					boolean success = ConnectionClient.this.transitionState(5, 1, null);
					return;

				case 2:

					// Message 2 is delivered only while the state is 4.
					if (!ConnectionClient.this.isConnected()) {
						releaseListener(msg);
						return;
					}
					break;
			}

			// For 1 and 7 this runs StatusCallback.deliverListener on the handler thread.
			if (isConnectionMessage(msg)) {
				((ListenerHolder) msg.obj).notifyListener();
				return;
			}

			Log.wtf("GmsClient", new StringBuilder(45).append("Don't know how to handle message: ").append(msg.what).toString(), new Exception());
		}
	}

	public static boolean isClassAvailable(ConnectionClient client) {
		if (!client.retryPending && !TextUtils.isEmpty(client.getServiceDescriptor()) && !TextUtils.isEmpty(null)) {
			try {
				Class.forName(client.getServiceDescriptor());
				return true;
			} catch (ClassNotFoundException e) {
				return false;
			}
		}

		return false;
	}

	/**
	 * While in state 3 this sends message 5 and sets retryPending; otherwise it sends message 4,
	 * both with code 16 and the current generation.
	 */
	public static void sendFailureMessage(ConnectionClient client) {
		int failMsg;
		if (client.isConnecting()) {
			failMsg = 5;
			client.retryPending = true;
		} else {
			failMsg = 4;
		}
		client.handler.sendMessage(client.handler.obtainMessage(failMsg, client.connectionGeneration.get(), 16));
	}

	/**
	 * Uses the client name, or the context's class name when none was given, as the log tag for
	 * bind and unbind.
	 */
	public final String getLogTag() {
		String logTag = this.clientName;

		return (logTag != null) ? logTag : this.context.getClass().getName();
	}

	/**
	 * Starts in state 1 with generation 0 and no binding; the listeners may be null here, and the
	 * callbacks check them before use.
	 */
	public ConnectionClient(Context context, Looper looper, ConnectionManager manager, PlayServicesAvailability availability, int clientVersion, ConnectedListener connectionCallbacks, FailureListener onConnectionFailedListener, String clientName) {
		this.stateLock = new Object();
		this.brokerLock = new Object();
		this.pendingListeners = new ArrayList<>();
		this.state = 1;
		this.connectionResult = null;
		this.retryPending = false;
		this.connectionGeneration = new AtomicInteger(0);
		this.context = (Context) Preconditions.checkNotNull(context, "Context must not be null");

		Preconditions.checkNotNull(looper, "Looper must not be null");
		this.supervisor = (ConnectionManager) Preconditions.checkNotNull(manager, "Supervisor must not be null");

		this.availability = (PlayServicesAvailability) Preconditions.checkNotNull(availability, "API availability must not be null");
		this.handler = new MessageHandler(looper);
		this.clientVersion = clientVersion;
		this.connectionCallbacks = connectionCallbacks;
		this.failedListener = onConnectionFailedListener;
		this.clientName = clientName;
	}
}
