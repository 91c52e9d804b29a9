package app.ads2;

public final class RequestQueue {
    public final Object logSource;
    public final Object timeSource;

    public RequestQueue(Object logSource, Object timeSource) {
        this.logSource = logSource;
        this.timeSource = timeSource;
    }
}
