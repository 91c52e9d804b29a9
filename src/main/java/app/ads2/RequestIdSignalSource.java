package app.ads2;

public final class RequestIdSignalSource {
    public final String requestIdForSignal;

    public RequestIdSignalSource(String requestIdForSignal) {
        this.requestIdForSignal = requestIdForSignal;
    }
}
