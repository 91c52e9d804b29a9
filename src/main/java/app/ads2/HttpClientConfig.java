package app.ads2;

import android.content.Context;

public final class HttpClientConfig {
    public final Context clientContextForHttp;

    public HttpClientConfig(Context clientContextForHttp) {
        this.clientContextForHttp = clientContextForHttp;
    }
}
