package loader;

import android.content.Context;
import app.ads2.EmptyPlaceholder;
import app.ads2.RequestCache;

public final class RequestTask {
    public final EmptyPlaceholder requestRouter;
    public final Context context;
    public final RequestCache requestCache;

    public RequestTask(EmptyPlaceholder requestRouter, Context context, RequestCache requestCache) {
        this.requestRouter = requestRouter;
        this.context = context;
        this.requestCache = requestCache;
    }
}
