package ads.sdk;

import java.util.HashSet;
import java.util.Set;

import app.ads2.RequestSpec;

/**
 * One ad request. Build it with AdRequest.Builder; the SDK turns its spec into the parcel that is
 * sent (AdRequestBuilder3.buildRequest).
 */
public final class AdRequest {
    public final RequestSpec spec;

    private AdRequest(Builder builder) {
        this.spec = new RequestSpec(builder.params.testDevices);
    }

    /** What a Builder collects before build(). */
    public static final class Params {
        public final Set<String> testDevices = new HashSet<>();
    }

    public static final class Builder {
        public final Params params = new Params();

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
