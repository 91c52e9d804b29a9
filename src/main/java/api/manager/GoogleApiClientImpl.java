/*
 * Holds the state of an API client: its context, handler, built Client, PreferencesStore, auth
 * request, scopes and the factory used to build the client. It implements connection and failure
 * event listener interfaces.
 */
package api.manager;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import api.base.BaseClient;
import app.callback.ConnectionEventListener;
import app.callback.FailureEvents;
import app.callback.GmsCallbacks;
import api.client.Client;
import api.client.ClientBuilders;
import app.settings.ClientSettings;
import app.account.internal.ClientAuthRequest;

public final class GoogleApiClientImpl extends BaseClient
        implements ConnectionEventListener, FailureEvents {

    /**
     * Static default factory from ClientBuilders, shared by every instance; reassigning it affects
     * all of them, while the per-instance clientBuilder field can differ.
     */
    public static GmsCallbacks.ClientFactory<? extends Client, ClientSettings> defaultClientBuilder = ClientBuilders.defaultBuilder;
    public Context context;
    public Handler handler;
    public Client clientImpl;
    public PreferencesStore connectionManager;
    public ClientAuthRequest clientSettings;
    public Set<Scope> scopes;
    public GmsCallbacks.ClientFactory<? extends Client, ClientSettings> clientBuilder;
}
