package app.account.internal;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import app.ads2.Preconditions;
import app.callback.ConnectionEventListener;
import app.callback.FailureEvents;
import app.callback.GmsCallbacks;
import app.model.ClientMode;

/**
 * Service client that takes its account and scopes from a ClientAuthRequest and reports them
 * through getAccount and getRequestScopes.
 */
public abstract class ServiceClient<T extends IInterface>
        extends ConnectionClient<T>
        implements GmsCallbacks.ClientStateListener {

    public final Account account;
    public final Set<Scope> scopes;

    /**
     * Constructs a client object and identifies the callbacks and
     * failed listener to be notified of connection status changes.
     * @param context The context used to obtain the shared connection manager.
     * @param looper The looper on which callbacks should be executed.
     * @param clientIdentifier The identifier handed to the base client.
     * @param clientSettings The account, scopes and calling package of this client.
     * @param connectedListener The handle to an object to receive
     *     connection state changes.
     * @param connectionFailedListener The object notified when connecting fails.
     */
    public ServiceClient(
            Context context,
            Looper looper,
            int clientIdentifier,
            ClientAuthRequest clientSettings,
            ConnectionEventListener connectedListener,
            FailureEvents connectionFailedListener) {
        // The public constructor always uses the shared ConnectionManager and ClientMode.DEFAULT,
        // and requires both listeners to be non-null.
        this(
                context,
                looper,
                ConnectionManager.getInstance(context),
                ClientMode.DEFAULT,
                clientIdentifier,
                clientSettings,
                (ConnectionEventListener) Preconditions.checkNotNull(connectedListener),
                (FailureEvents) Preconditions.checkNotNull(connectionFailedListener));
    }

    private ServiceClient(
            Context context,
            Looper handler,
            ConnectionManager connectionManager,
            ClientMode clientMode,
            int clientIdentifier,
            ClientAuthRequest settings,
            final ConnectionEventListener connectionCallbacks,
            final FailureEvents connectionFailedListener) {
        // The private constructor allows null listeners. A null listener is passed on as null
        // instead of being wrapped in an adapter.
        super(
                context,
                handler,
                connectionManager,
                clientMode,
                clientIdentifier,
                connectionCallbacks == null ? null : new ConnectionCallbacksAdapter(connectionCallbacks),
                connectionFailedListener == null ? null : new ConnectionFailedAdapter(connectionFailedListener),
                settings.callingPackage);

        this.account = settings.account;

        // settings.scopes is iterated here, so it must be non-null.
        Set<Scope> scopes = settings.scopes;
        for (Scope scope : scopes) {
            if (!scopes.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied "
                        + "scopes instead");
            }
        }
        // The set is stored by reference, so later changes to settings.scopes are visible through
        // getRequestScopes.
        this.scopes = scopes;
    }

    @Override
    public final Set<Scope> getRequestScopes() {
        return scopes;
    }

    @Override
    public final Account getAccount() {
        return account;
    }
}
