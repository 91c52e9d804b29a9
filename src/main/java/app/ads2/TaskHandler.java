package app.ads2;

/**
 * The events one task of the ad request logs (TransitionListener): when it starts (onInfo), when it
 * succeeds (onWarn) and when it fails (onError).
 */
public final class TaskHandler {
    public final RequestEvent onInfo;
    public final RequestEvent onWarn;
    public final RequestEvent onError;

    public TaskHandler(RequestEvent onInfo, RequestEvent onWarn, RequestEvent onError) {
        this.onInfo = onInfo;
        this.onWarn = onWarn;
        this.onError = onError;
    }
}
