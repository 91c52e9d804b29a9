package app.callback;

import android.content.Context;
import android.os.Looper;

import app.account.internal.ClientAuthRequest;
import app.account.internal.ConnectionClient;
import app.model.ModuleInfo;

/**
 * An API: the factory of its client, with the options type its callers pass.
 */
public final class GmsCallbacks<O extends GmsCallbacks.ClientApi> {
    public final String name;
    public final ClientFactory<?, O> clientBuilder;

    public GmsCallbacks(String name, ClientFactory<?, O> clientBuilder) {
        this.name = name;
        this.clientBuilder = clientBuilder;
    }

    /**
     * The options an API is used with.
     */
    public interface ClientApi {
    }

    /**
     * A connection to one API's service.
     */
    public interface ClientStateListener {

        void startConnect(ConnectionClient.ProgressListener listener);

        /**
         * Signs out; the listener is told when done.
         */
        void connect(ConnectionClient.RedirectDialogListener listener);

        void disconnect();

        void reconnect();

        /**
         * Forgets the result of the last failed connect attempt.
         */
        void clearLastError();

        boolean isConnected();

        boolean isConnecting();

        boolean requiresSignIn();

        boolean isPlayServicesRequired();

        int getMinApkVersion();

        ModuleInfo[] getAvailableFeatures();
    }

    /**
     * Builds an API's client.
     */
    public abstract static class ClientFactory<C extends ClientStateListener, T> {

        public abstract C build(Context context, Looper looper, ClientAuthRequest settings, T options,
                                ConnectionEventListener connectedListener, FailureEvents failedListener);
    }
}
