package app.ads2;

public final class RequestIdSignalSourceFactory implements Provider3 {
    public final Provider4<String> requestIdForSignal;

    public RequestIdSignalSourceFactory(Provider4<String> requestIdForSignal) {
        this.requestIdForSignal = requestIdForSignal;
    }

    @Override
    public final Object get() {
        return new RequestIdSignalSource(requestIdForSignal.get());
    }
}
