package app.ads2;

/** The queue a network request runs on: told when the request finishes and when its delivery state changes. */
public interface RequestListener {
    void onFinish(NetworkRequest<?> request);

    void onDeliveryState(NetworkRequest<?> request, int event);
}
