package ads.formats;

/**
 * A native ad of the older formats as the app reads it (NativeAdAssets is the implementation over the
 * SDK's remote ad): the wrapped ad object and its star rating.
 */
public abstract class NativeAdBase {

    public abstract Object getAdObject();

    /** Null when the ad has no rating. */
    public abstract Double getRating();
}
