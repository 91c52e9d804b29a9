package app.ads2;

import android.content.Context;

public final class AdRequestSenderFactory implements Provider3 {
    public final Provider4<Context> clientContextForSender;
    public final Provider4<RequestParameters> requestParameters;
    public final Provider4<QueryCache> queryCacheForSender;
    public final Provider4<HttpClient> httpClientProvider;

    public AdRequestSenderFactory(Provider4<Context> clientContextForSender, Provider4<RequestParameters> requestParameters, Provider4<QueryCache> queryCacheForSender, Provider4<HttpClient> httpClientProvider) {
        this.clientContextForSender = clientContextForSender;
        this.requestParameters = requestParameters;
        this.queryCacheForSender = queryCacheForSender;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public final Object get() {
        return new AdRequestSender(clientContextForSender.get(), requestParameters.get(), queryCacheForSender.get(), httpClientProvider.get());
    }
}
