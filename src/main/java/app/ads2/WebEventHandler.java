package app.ads2;

/** Hands a failed request to one ResultListener2 (EventDispatcher.onAdFailed notifies each listener with it). */
public final class WebEventHandler implements ThrowingListener<ResultListener2> {
    public final ParcelableAdRequest request;

    public WebEventHandler(ParcelableAdRequest request) {
        this.request = request;
    }

    @Override
    public void invoke(ResultListener2 listener) {
        listener.onAdFailed(request);
    }
}
