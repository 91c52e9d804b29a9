package ads.sdk;

/**
 * The error an ad load ends with, as the SDK's forwarding listener (DelegatingCallback) hands it on.
 */
public final class AdResult extends AdError2 {
    public AdResult(int code, String message, String domain) {
        super(code, message, domain);
    }
}
