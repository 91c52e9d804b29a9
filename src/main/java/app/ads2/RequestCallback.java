/*
 * Relays a result callback to the owner's config transformer and always passes the stored request
 * rather than the result.
 */
package app.ads2;

public final class RequestCallback implements ResultCallback {
    public final ChainedFuture owner;
    public final ForwardingFuture request;

    public RequestCallback(ChainedFuture owner, ForwardingFuture request) {
        this.owner = owner;
        this.request = request;
    }

    // The result itself is ignored; only the request is reported.
    @Override
    public void onSuccess(Object any) {
        owner.config.transformer.onSuccess(this.request);
    }

    @Override
    public void onFailure(Throwable t) {
        // The failure path hands over both the request and the cause, so the transformer can tell
        // which request failed.
        owner.config.transformer.onFailure(this.request, t);
    }
}
