/*
 * Message for a measurement event with a name, origin, timestamp, numeric value and a repeated
 * list of nested events of the same type. bitField0 records which optional fields are present:
 * name sets bit 1, origin 2, timestamp 4 and value 16, and the has methods test those bits. Static
 * helpers change a message directly. Builder wraps them in a copy-on-write step so a message
 * already returned by build() stays unchanged. dynamicMethod gives the generic runtime instances,
 * builders, layout info and a lazily created parser.
 */
package analytics.internal;

public final class MeasurementEvent extends GeneratedMessage<MeasurementEvent, MeasurementEvent.Builder> implements MessageLiteOrBuilder {
    public static final MeasurementEvent DEFAULT_INSTANCE;
    public static volatile Parser<MeasurementEvent> PARSER;
    /**
     * Starts as the shared immutable empty list. Writers replace it with a mutable copy before
     * adding.
     */
    public ProtoList<MeasurementEvent> children = (ProtoList<MeasurementEvent>) (ProtoList) ProtoArrayList.EMPTY;
    /**
     * A field counts as present only when its bit is set here. Its stored value alone doesn't show
     * whether it was set.
     */
    public int bitField0;
    public long timestamp;
    public float ratio;
    public String name = "";
    public double value;
    public String origin = "";

    static {
        MeasurementEvent measurementEvent = new MeasurementEvent();
        DEFAULT_INSTANCE = measurementEvent;
        // Registering the default instance lets the runtime look it up by class.
        GeneratedMessage.defaultInstances.put(MeasurementEvent.class, measurementEvent);
    }

    @Override
    public final Object dynamicMethod(int method, Object obj, Object obj2) {
        switch (MethodToInvoke.switchMap[method - 1]) {
            case 1:
                return new MeasurementEvent();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objArr = {"", "", "", "", "", "", "", MeasurementEvent.class};
                MeasurementEvent measurementEvent = DEFAULT_INSTANCE;
                return new RawMessageInfo(measurementEvent, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile PARSER, so only one parser is kept even
                // when threads race on first use.
                Parser<MeasurementEvent> defaultInstanceBasedParser = PARSER;
                if (defaultInstanceBasedParser == null) {
                    synchronized (MeasurementEvent.class) {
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

    public static void addChildToMessage(MeasurementEvent measurementEvent, MeasurementEvent measurementEvent2) {
        // Throws NullPointerException on a null child before the list is copied or changed.
        measurementEvent2.getClass();
        ProtoList<MeasurementEvent> protoList = measurementEvent.children;
        if (!protoList.isMutable()) {
            // Copying an immutable list keeps the shared empty list unchanged.
            measurementEvent.children = GeneratedMessage.mutableCopy(protoList);
        }
        measurementEvent.children.add(measurementEvent2);
    }

    public static void setName(MeasurementEvent measurementEvent, String str) {
        // Null names are rejected here, so bit 1 is only ever set together with a real string.
        str.getClass();
        measurementEvent.bitField0 |= 1;
        measurementEvent.name = str;
    }

    public static void clearChildren(MeasurementEvent measurementEvent) {
        // Resets to the shared empty list and leaves bitField0 as it was. The next add copies the
        // list first.
        measurementEvent.children = (ProtoList<MeasurementEvent>) (ProtoList) ProtoArrayList.EMPTY;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean hasValue() {
        // Bit 16 is set by setValue. In a fresh message, getValue returns the default 0.0.
        return (this.bitField0 & 16) != 0;
    }

    public final double getValue() {
        return this.value;
    }

    public final int getChildrenCount() {
        return this.children.size();
    }

    public final String getName() {
        return this.name;
    }

    public static void setOrigin(MeasurementEvent measurementEvent, String str) {
        // Null origins throw NullPointerException before bit 2 is set, so the flag and the field
        // stay consistent.
        str.getClass();
        measurementEvent.bitField0 |= 2;
        measurementEvent.origin = str;
    }

    public final boolean hasOrigin() {
        return (this.bitField0 & 2) != 0;
    }

    public final String getOrigin() {
        return this.origin;
    }

    public final boolean hasTimestamp() {
        // Bit 4 is set by Builder.setTimestamp. In a fresh message, getTimestamp returns 0.
        return (this.bitField0 & 4) != 0;
    }

    public static Builder newBuilder() {
        // The builder starts from the shared default instance.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<MeasurementEvent, Builder> implements MessageLiteOrBuilder {
        /**
         * The MethodToInvoke argument is ignored, and both constructors start from the default
         * instance.
         */
        public Builder(MethodToInvoke methodToInvoke) {
            super(MeasurementEvent.DEFAULT_INSTANCE);
        }

        public final Builder setTimestamp(long value) {
            // copyOnWrite detaches the builder's instance from a message already returned by
            // build(). Clearing the flag lets later setters in the same batch skip the copy.
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            MeasurementEvent measurementEvent = (MeasurementEvent) this.instance;
            // Sets presence bit 4 together with the value so hasTimestamp reports true.
            measurementEvent.bitField0 |= 4;
            measurementEvent.timestamp = value;
            return this;
        }

        public final Builder addAllChildren(Iterable<? extends MeasurementEvent> iterable) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            MeasurementEvent measurementEvent = (MeasurementEvent) this.instance;
            ProtoList<MeasurementEvent> protoList = measurementEvent.children;
            // An immutable list is copied before MessageBase.addAll adds the iterable's elements,
            // so the shared empty list is never changed.
            if (!protoList.isMutable()) {
                measurementEvent.children = GeneratedMessage.mutableCopy(protoList);
            }
            MessageBase.addAll(iterable, measurementEvent.children);
            return this;
        }

        public final Builder setValue(double value) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            MeasurementEvent measurementEvent = (MeasurementEvent) this.instance;
            // Sets presence bit 16 together with the value so hasValue reports true.
            measurementEvent.bitField0 |= 16;
            measurementEvent.value = value;
            return this;
        }

        public final Builder setName(String str) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            // Delegating to the static helper keeps the null check and bit 1 in one place.
            MeasurementEvent.setName((MeasurementEvent) this.instance, str);
            return this;
        }

        public Builder() {
            super(MeasurementEvent.DEFAULT_INSTANCE);
        }

        public final Builder setOrigin(String str) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            // Delegating to the static helper keeps the null check and bit 2 in one place.
            MeasurementEvent.setOrigin((MeasurementEvent) this.instance, str);
            return this;
        }
    }
}
