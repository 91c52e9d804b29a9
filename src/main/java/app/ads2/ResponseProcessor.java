package app.ads2;

public final class ResponseProcessor {
    public final ResponseMetadata responseMetadata;
    public final ResponseBody responseBody;
    public final ResponseExtras extras;
    public final SignalListenerSet signalListenerSet;
    public final ImpressionDispatcher impressionDispatcher;
    public final Object context;
    public final AdConfiguration session;
    public final Object scheduler;
    public final Object window;

    public ResponseProcessor(ResponseMetadata responseMetadata, ResponseBody responseBody, ResponseExtras extras, SignalListenerSet signalListenerSet, ImpressionDispatcher impressionDispatcher, Object context, AdConfiguration session, Object scheduler, Object window) {
        this.responseMetadata = responseMetadata;
        this.responseBody = responseBody;
        this.extras = extras;
        this.signalListenerSet = signalListenerSet;
        this.impressionDispatcher = impressionDispatcher;
        this.context = context;
        this.session = session;
        this.scheduler = scheduler;
        this.window = window;
    }
}
