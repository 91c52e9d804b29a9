package app.ads2;

import org.json.JSONObject;

/** Makes the mediation adapter of a class name (its versions are reported in the request's signals). */
public interface SignalConfig {
    RemoteProxy getAdapter(String adapterClassName, JSONObject adapterConfig) throws WrappedException;
}
