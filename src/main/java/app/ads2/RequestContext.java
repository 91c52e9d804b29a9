package app.ads2;

import android.content.Context;
import android.os.Bundle;

/**
 * Holds the context, ad format, extras, ad unit id and session info of a request.
 */
public class RequestContext {
    public final Context context;
    public final AdRequestConfig2 adFormat;
    public Bundle extras;
    public final String adUnitId;
    public final StringPair sessionInfo;

    /**
     * Builder for {@code RequestContext}.
     */
    public static final class Builder {
        public Context context;
        public AdRequestConfig2 adFormat;
        public Bundle extras;
        public String adUnitId;
        public StringPair sessionInfo;

        public final RequestContext build() {
            return new RequestContext(this);
        }

    }

    public RequestContext(Builder builder) {
        context = builder.context;
        adFormat = builder.adFormat;
        extras = builder.extras;
        adUnitId = builder.adUnitId;
        sessionInfo = builder.sessionInfo;
    }
}
