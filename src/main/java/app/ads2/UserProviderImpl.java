package app.ads2;

import app.ads2.Preconditions.ErrorSource;

/** The request's user info (it holds nothing yet; the clock and the client token are what the graph hands it). */
public final class UserProviderImpl implements Provider3 {
    public final Provider4<ErrorSource> clock;
    public final Provider4<ClientToken> clientToken;

    public UserProviderImpl(Provider4<ErrorSource> clock, Provider4<ClientToken> clientToken) {
        this.clock = clock;
        this.clientToken = clientToken;
    }

    @Override
    public final Object get() {
        return new UserInfo();
    }
}
