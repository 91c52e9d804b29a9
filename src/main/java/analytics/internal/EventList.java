/*
 * Message with one repeated field of Event values. The generic message runtime drives it through
 * dynamicMethod, which supplies new instances, builders, field layout info, the shared default
 * instance and a lazily created parser. Builder.addEvent builds an Event and appends it through
 * addEventToMessage. That method copies the list first when it is immutable, so the shared empty
 * list is never changed.
 */
package analytics.internal;

public final class EventList extends GeneratedMessage<EventList, EventList.Builder> implements MessageLiteOrBuilder {
    public static final EventList DEFAULT_INSTANCE = new EventList();
    public static volatile Parser<EventList> PARSER;
    /**
     * Starts as the shared immutable empty list and is replaced by a mutable copy on the first
     * add.
     */
    public ProtoList<Event> events = (ProtoList<Event>) (ProtoList) ProtoArrayList.EMPTY;

    static {
        // Registering the default instance lets the runtime look it up by class.
        GeneratedMessage.defaultInstances.put(EventList.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object obj, Object obj2) {
        // switchMap converts the requested method into the case number used below.
        switch (MethodToInvoke.switchMap[method - 1]) {
            case 1:
                return new EventList();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objArr = {"", Event.class};
                EventList eventList = DEFAULT_INSTANCE;
                return new RawMessageInfo(eventList, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking. The volatile read skips the lock once a parser exists,
                // and the second read inside the lock stops two threads from each storing their
                // own.
                Parser<EventList> defaultInstanceBasedParser = PARSER;
                if (defaultInstanceBasedParser == null) {
                    synchronized (EventList.class) {
                        defaultInstanceBasedParser = PARSER;
                        if (defaultInstanceBasedParser == null) {
                            defaultInstanceBasedParser = new GeneratedMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return defaultInstanceBasedParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static void addEventToMessage(EventList eventList, Event event) {
        // getClass() throws NullPointerException on a null event before the list is touched.
        event.getClass();
        ProtoList<Event> protoList = eventList.events;
        if (!protoList.isMutable()) {
            // Immutable lists, such as the shared empty one, are copied so the add doesn't change
            // a list other messages may hold.
            eventList.events = GeneratedMessage.mutableCopy(protoList);
        }
        eventList.events.add(event);
    }

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<EventList, Builder> implements MessageLiteOrBuilder {
        public Builder(MethodToInvoke methodToInvoke) {
            // The MethodToInvoke argument is ignored, and both constructors start from the default
            // instance.
            super(EventList.DEFAULT_INSTANCE);
        }

        public Builder() {
            super(EventList.DEFAULT_INSTANCE);
        }

        public final Builder addEvent(Event.Builder builder) {
            // copyOnWrite detaches the builder's instance from a message already returned by
            // build(). Clearing the flag lets later edits skip the copy.
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            EventList.addEventToMessage(instance, (Event) ((GeneratedMessage) builder.build()));
            return this;
        }
    }
}
