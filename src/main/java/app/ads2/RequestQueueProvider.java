package app.ads2;

public final class RequestQueueProvider implements Provider3 {
    public final Provider4 logSource;
    public final Provider4 timeSource;

    public RequestQueueProvider(Provider4 logSource, Provider4 timeSource) {
        this.logSource = logSource;
        this.timeSource = timeSource;
    }

    @Override
    public final Object get() {
        return new RequestQueue(logSource.get(), timeSource.get());
    }
}
