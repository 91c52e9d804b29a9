/*
 * Shared sink that casts each value to Event and does nothing further.
 */
package app.ads2;

public final class NoOpConsumer2 implements EventSink {
    public static final EventSink INSTANCE = new NoOpConsumer2();

    @Override
    public final void accept(Object obj) {
        Event event = (Event) obj;
    }
}
