package app.ads2;

/** Takes the events a view or loader reports; the no-op sinks drop them. */
public interface EventSink {
    void accept(Object event);
}
