package app.ads2;

import java.util.Map;

/** Hands a message from the engine's web view to a listener of the engine, naming the engine as source. */
public final class SavedListenerWrapper implements ParameterizedListener<AdWebView> {
    public final AdWebViewImpl engine;
    public final ParameterizedListener<? super IJsonAdListener> listener;

    public SavedListenerWrapper(AdWebViewImpl engine, ParameterizedListener<? super IJsonAdListener> listener) {
        this.engine = engine;
        this.listener = listener;
    }

    @Override
    public final void onEvent(AdWebView webView, Map<String, String> params) {
        listener.onEvent(engine, params);
    }
}
