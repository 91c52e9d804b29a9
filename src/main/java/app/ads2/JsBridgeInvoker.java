/*
 * Calls a named function in a web view's script engine and returns a future. The engine resolves
 * that future through a callback registered under a fresh id.
 */
package app.ads2;

import app.runtime.ServiceLocator;
import app.ids.IdGenerator;

import org.json.JSONObject;

public final class JsBridgeInvoker implements AdResponseTransformer {
    public final NativeJavascriptExecutor bridge;
    public final String functionName;
    public final JSONObject arguments;

    public JsBridgeInvoker(NativeJavascriptExecutor nativeJavascriptExecutor, String functionName, JSONObject arguments) {
        this.bridge = nativeJavascriptExecutor;
        this.functionName = functionName;
        this.arguments = arguments;
    }

    @Override // app.ads2.AdResponseTransformer
    public final ExecutableFuture invoke(Object input) {
        NativeJavascriptExecutor bridge = this.bridge;
        String functionName = this.functionName;
        JSONObject arguments = this.arguments;
        // The input must be an AdWebView; anything else fails the cast before any callback is
        // registered.
        JsEngine engine = (AdWebView) input;
        CallbackRegistry callbacks = bridge.callbacks;
        PendingFuture future = new PendingFuture<>();
        IdGenerator idGenerator = ServiceLocator.instance.idGenerator;
        String callbackId = IdGenerator.nextId();
        // the engine answers through the registered callback under this id
        callbacks.register(callbackId, new FutureResolver(future));
        try {
            // The message has the shape {"id": callbackId, "args": arguments}. A failure while
            // building or sending it is set on the future instead of being thrown.
            JSONObject message = new JSONObject();
            message.put("id", callbackId);
            message.put("args", arguments);
            engine.sendMessage(functionName, message);
        } catch (Exception e) {
            future.setError(e);
        }
        return future;
    }
}
