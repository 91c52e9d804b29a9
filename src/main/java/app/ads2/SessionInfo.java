package app.ads2;

public final class SessionInfo {
    public final ProviderModule sessionScope;

    public SessionInfo(ProviderModule sessionScope) {
        this.sessionScope = sessionScope;
    }
}
