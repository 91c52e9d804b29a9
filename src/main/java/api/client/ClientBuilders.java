package api.client;

import android.content.Context;
import android.os.Looper;

import app.account.internal.ClientAuthRequest;
import app.callback.ConnectionEventListener;
import app.callback.FailureEvents;
import app.callback.GmsCallbacks;
import app.settings.ClientSettings;

/**
 * Builders of the sign-in client. No sign-in service is part of this app, so the default builder
 * gives none.
 */
public final class ClientBuilders {
    public static final GmsCallbacks.ClientFactory<Client, ClientSettings> defaultBuilder =
            new GmsCallbacks.ClientFactory<Client, ClientSettings>() {
                @Override
                public Client build(Context context, Looper looper, ClientAuthRequest settings, ClientSettings options,
                                    ConnectionEventListener connectedListener, FailureEvents failedListener) {
                    throw new UnsupportedOperationException("Sign-in is not available");
                }
            };
}
