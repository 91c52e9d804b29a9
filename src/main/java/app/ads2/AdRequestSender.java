package app.ads2;

import android.content.Context;

public final class AdRequestSender {
    public final Context clientContextForSender;
    public final RequestParameters requestParameters;
    public final QueryCache queryCacheForSender;
    public final HttpClient httpClient;

    public AdRequestSender(Context clientContextForSender, RequestParameters requestParameters, QueryCache queryCacheForSender, HttpClient httpClient) {
        this.clientContextForSender = clientContextForSender;
        this.requestParameters = requestParameters;
        this.queryCacheForSender = queryCacheForSender;
        this.httpClient = httpClient;
    }
}
