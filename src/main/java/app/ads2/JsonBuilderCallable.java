/*
 * Builds a JSON result for a JsonTaskSource: the source's handler fills a fresh JSONObject using
 * the source's two arguments, and the object is then wrapped in an AppIndexingJsonWriter.
 */
package app.ads2;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class JsonBuilderCallable implements Callable {
    public final JsonTaskSource source;

    public JsonBuilderCallable(JsonTaskSource source) {
        this.source = source;
    }

    @Override
    public Object call() {
         JsonTaskSource src = this.source;
         if (src == null) {
            throw null;
         } else {
            JSONObject object = new JSONObject();
            MessageHandler handler = src.handler;
            // Without a handler, the empty object is still wrapped and returned.
            if (handler != null) {
                handler.handle(src.firstArg, src.secondArg, object);
            }

            return new AppIndexingJsonWriter(object);
         }
    }
}
