package app.transport;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;

/**
 * An event as the app hands it to a transport: its code (may be null), payload and priority.
 */
public final class EventInternal<T> extends Event<T> {
    public final Integer code;
    public final T payload;
    public final Priority priority;

    public EventInternal(Integer code, T payload, Priority priority) {
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.code = code;
        this.payload = payload;
        this.priority = priority;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public T getPayload() {
        return payload;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }
}
