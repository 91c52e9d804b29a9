/*
 * Prepares a web view for results. It registers the config's registry as the "/result" JavaScript
 * listener, then starts the overlay controller with the config's context, scheduler, timeout
 * policy and options, and returns the same web view.
 */
package app.ads2;

import app.runtime.UrlNavigator;

public final class ResultPageLoader implements Converter3 {

    public final NativeJavascriptExecutor config;

    @Override
    public final Object convert(Object o) {

        NativeJavascriptExecutor jsConfig = config;
        AdWebView webView = (AdWebView) o;

        webView.addJsListener("/result", jsConfig.registry);
        OverlayController controller = webView.getOverlayController();
        AdEventListener cb = jsConfig.valueHolder;
        // The one value holder fills all four listener positions, so a single object serves as
        // every listener here.
        controller.loadWithParams(null, cb, cb, cb, cb, false, null,
                new UrlNavigator(jsConfig.context, null), null, null, jsConfig.scheduler,
                jsConfig.timeoutPolicy, jsConfig.options);
        return webView;
    }

    public ResultPageLoader(NativeJavascriptExecutor config) {
        this.config = config;
    }
}
