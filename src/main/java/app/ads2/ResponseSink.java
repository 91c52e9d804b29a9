/*
 * Stores the tracker it is given in the held ViewAdEvent and returns a fixed key. handle does
 * nothing and getAdInfo always returns null.
 */
package app.ads2;

import app.ads2.ObjectWrapper;

public final class ResponseSink extends ResponseBase {
    public final ViewAdEvent responseHolder;
    public final AdManagerInterface responseKey;

    @Override
    public final AdManagerInterface getResponseKey() {
        return this.responseKey;
    }

    @Override
    public final void setResponse(SessionService adDto) {
        // Each call overwrites the tracker, so the last setResponse wins.
        this.responseHolder.tracker = adDto;
    }

    @Override
    public final void handle(ObjectWrapper objectWrapper, AdRemoteInterface adRemoteInterface) {
    }

    @Override
    public final ResponseInterface getAdInfo() {
        return null;
    }

    public ResponseSink(ViewAdEvent adEvent, AdManagerInterface adManagerInterface) {
        this.responseHolder = adEvent;
        this.responseKey = adManagerInterface;
    }
}
