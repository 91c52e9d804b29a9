package app.callback;

import api.manager.ApiKey;

/**
 * One API as an app uses it: the API, the options it was created with, and the key its
 * connection is kept under.
 */
public class ClientRequest<O extends GmsCallbacks.ClientApi> {
    public final GmsCallbacks<O> api;
    public final O options;
    public final ApiKey<O> key;

    public ClientRequest(GmsCallbacks<O> api, O options, ApiKey<O> key) {
        this.api = api;
        this.options = options;
        this.key = key;
    }
}
