package app.ads2;

import org.json.JSONObject;

/** Finds the mediation adapter of a class name and pairs it with a fresh listener. */
public interface AdapterLoader<AdapterT, ListenerT extends AdEventListener2> {
    ListenerHolder<AdapterT, ListenerT> load(String adapterClassName, JSONObject adapterConfig) throws WrappedException;
}
