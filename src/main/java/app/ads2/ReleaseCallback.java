package app.ads2;

/** Takes the value a queued future completed with (an engine, a session...) and releases or uses it. */
public interface ReleaseCallback<T> {
    void release(T value);
}
