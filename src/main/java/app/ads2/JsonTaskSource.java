package app.ads2;

import android.content.Context;

/**
 * The handler and its two arguments from which JsonBuilderCallable fills a JSON object.
 */
public final class JsonTaskSource {
    public final MessageHandler handler;
    public final Context firstArg;
    public final String secondArg;

    public JsonTaskSource(MessageHandler handler, Context firstArg, String secondArg) {
        this.handler = handler;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
