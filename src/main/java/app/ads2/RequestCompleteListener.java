package app.ads2;

/** Told when a network request got its response (parsed or not) and when it finished without a usable one. */
public interface RequestCompleteListener {
    void onResponse(NetworkRequest<?> request, Result<?> response);

    void onRequestFinished(NetworkRequest<?> request);
}
