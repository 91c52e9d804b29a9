package app.ads2;

import android.content.Context;

public final class HttpClientConfigFactory implements Provider3 {
    public final Provider4<Context> clientContextForHttp;

    public HttpClientConfigFactory(Provider4<Context> clientContextForHttp) {
        this.clientContextForHttp = clientContextForHttp;
    }

    @Override
    public final Object get() {
        return new HttpClientConfig(clientContextForHttp.get());
    }
}
