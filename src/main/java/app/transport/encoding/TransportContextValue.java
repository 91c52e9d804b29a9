/*
 * Implements TransportContext as a value: two contexts are equal when backend name, extras bytes
 * and priority match. SqliteEventStore casts every context to this type to read its fields, and
 * the builder returned by TransportContext.builder() starts with Priority.DEFAULT.
 */
package app.transport.encoding;

import com.google.android.datatransport.Priority;

import java.util.Arrays;

public final class TransportContextValue extends TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContextValue(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        // May be null; equals and hashCode handle null through Arrays.
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TransportContextValue)) {
            return false;
        }
        TransportContextValue other = (TransportContextValue) o;
        // Compares the extras by content, since two distinct arrays with the same bytes must count
        // as the same context.
        return backendName.equals(other.backendName) && Arrays.equals(extras, other.extras)
                && priority == other.priority;
    }

    @Override
    public int hashCode() {
        // Mixes the three parts with the multiplier 1000003; Arrays.hashCode gives 0 for null
        // extras, which keeps this consistent with equals.
        return ((backendName.hashCode() * 1000003) ^ Arrays.hashCode(extras)) * 1000003 ^ priority.hashCode();
    }

    @Override
    public String toString() {
        // Extras are left out of the text.
        return "TransportContext(" + backendName + ", " + priority + ")";
    }

    public static final class ValueBuilder extends TransportContext.Builder {
        public String backendName;
        /**
         * No setter; stays null unless assigned directly.
         */
        public byte[] extras;
        public Priority priority;

        @Override
        public TransportContext.Builder setBackendName(String backendName) {
            if (backendName == null) {
                throw new NullPointerException("Null backendName");
            }
            this.backendName = backendName;
            return this;
        }

        @Override
        public TransportContext.Builder setPriority(Priority priority) {
            if (priority == null) {
                throw new NullPointerException("Null priority");
            }
            this.priority = priority;
            return this;
        }

        @Override
        public TransportContext build() {
            // Only backendName is checked; priority comes from whatever the builder was given.
            if (backendName == null) {
                throw new IllegalStateException("Missing required properties: backendName");
            }
            return new TransportContextValue(backendName, extras, priority);
        }
    }
}
