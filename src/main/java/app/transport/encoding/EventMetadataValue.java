/*
 * Holds one event as a backend receives it and as SqliteEventStore stores it, in final fields set
 * once by the constructor. ValueBuilder is how the store rebuilds events: typed setters reject
 * null, code and metadata are assigned directly, and build refuses to proceed while any required
 * property is unset.
 */
package app.transport.encoding;

import com.google.android.datatransport.runtime.EncodedPayload;

import java.util.Collections;
import java.util.Map;

/**
 * An event ready for a backend: transport name, code, encoded payload, both timestamps and the
 * metadata entries.
 */
public final class EventMetadataValue extends EventMetadata {
    public final String transportName;
    public final Integer code;
    public final EncodedPayload encoding;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;

    public EventMetadataValue(String transportName, Integer code, EncodedPayload encoding, long eventMillis,
                              long uptimeMillis, Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.encoding = encoding;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        // An unmodifiable view over the given map, so changes made through the original map still
        // show here.
        this.metadata = Collections.unmodifiableMap(metadata);
    }

    /**
     * Fields are public, so the store assigns code and metadata directly; the typed setters cover
     * the other required properties.
     */
    public static final class ValueBuilder extends EventMetadata.Builder {
        public String transportName;
        public Integer code;
        public EncodedPayload encoding;
        /**
         * Boxed Long, so build can tell an unset time from a time of 0.
         */
        public Long eventMillis;
        public Long uptimeMillis;
        public Map<String, String> metadata;

        @Override
        public EventMetadata.Builder setTransportName(String value) {
            if (value == null) {
                throw new NullPointerException("Null transportName");
            }
            transportName = value;
            return this;
        }

        @Override
        public EventMetadata.Builder setEncoding(EncodedPayload encoding) {
            if (encoding == null) {
                throw new NullPointerException("Null encodedPayload");
            }
            this.encoding = encoding;
            return this;
        }

        @Override
        public EventMetadata.Builder setEventMillis(long eventMillis) {
            this.eventMillis = eventMillis;
            return this;
        }

        @Override
        public EventMetadata.Builder setUptimeMillis(long uptimeMillis) {
            this.uptimeMillis = uptimeMillis;
            return this;
        }

        @Override
        public Map<String, String> getMetadata() {
            // Reading metadata before it is set throws instead of returning null.
            if (metadata == null) {
                throw new IllegalStateException("Property \"autoMetadata\" has not been set");
            }
            return metadata;
        }

        @Override
        public EventMetadata build() {
            // Lists every missing property at once: a builder with only transportName set fails
            // with "Missing required properties: encodedPayload eventMillis uptimeMillis
            // autoMetadata". code is optional and is not checked.
            String missing = (transportName == null ? " transportName" : "") + (encoding == null ? " encodedPayload" : "")
                    + (eventMillis == null ? " eventMillis" : "") + (uptimeMillis == null ? " uptimeMillis" : "")
                    + (metadata == null ? " autoMetadata" : "");
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The boxed times unbox here; the check above keeps them non-null.
            return new EventMetadataValue(transportName, code, encoding, eventMillis, uptimeMillis, metadata);
        }
    }
}
