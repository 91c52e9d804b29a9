package app.transport.encoding;

import com.google.android.datatransport.Priority;

/**
 * Where events go: a backend name, the backend's extras and a priority. TransportContextValue is
 * the one implementation.
 */
public abstract class TransportContext {

    public static Builder builder() {
        return new TransportContextValue.ValueBuilder().setPriority(Priority.DEFAULT);
    }

    public abstract static class Builder {

        public abstract Builder setBackendName(String backendName);

        public abstract Builder setPriority(Priority priority);

        public abstract TransportContext build();
    }
}
