/*
 * Holds a session store and a token provider in public final fields. Both are assigned once in the
 * constructor, so callers read them directly and they cannot be replaced afterwards.
 */
package app.runtime;

import app.ads2.ClearcutLoggerLoader;
import app.ads2.ConfigHolder;
import app.ads2.PolicyListener;
import app.ads2.SessionStore;
import app.ads2.SignalProvider;
import app.ads2.TokenProvider;

public final class ComponentHolder {
    public final SessionStore sessionStore;
    public final TokenProvider tokenProvider;

    public ComponentHolder(
            SessionStore sessionStore,
            TokenProvider tokenProvider,
            ConfigHolder configHolder,
            ClearcutLoggerLoader clearcutLoggerLoader,
            PolicyListener policyListener,
            SignalProvider signalProvider) {
        this.sessionStore = sessionStore;
        this.tokenProvider = tokenProvider;
    }
}
