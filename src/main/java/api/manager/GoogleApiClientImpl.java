package api.manager;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import api.base.BaseClient;
import api.callbacks.ConnectionEventListener;
import api.callbacks.FailureEvents;
import api.callbacks.GmsCallbacks;
import api.client.Client;
import api.client.ClientBuilders;
import api.client.ClientSettings;
import app.account.internal.ClientAuthRequest;

/**
 * Holds connection state only; it declares no methods of its own.
 */
public final class GoogleApiClientImpl extends BaseClient
        implements ConnectionEventListener, FailureEvents {

    /**
     * Static, so every instance sees the same default, while clientBuilder is set per instance.
     */
    public static GmsCallbacks.ClientBuilder<? extends Client, ClientSettings> defaultClientBuilder = ClientBuilders.defaultBuilder;
    public Context context;
    public Handler handler;
    public Client clientImpl;
    public PreferencesStore connectionManager;
    public ClientAuthRequest clientSettings;
    public Set<Scope> scopes;
    public GmsCallbacks.ClientBuilder<? extends Client, ClientSettings> clientBuilder;
}
