/*
 * Immutable holder that bundles a request, its response and the INativeAd player so the three can
 * be passed around as one value.
 */
package app.ads2;

public final class AdResponseHolder {
    public final AdRequestInfo2 request;
    public final AdResponseInfo response;
    public final INativeAd player;

    public AdResponseHolder(AdRequestInfo2 request, AdResponseInfo response, INativeAd player) {
        this.request = request;
        this.response = response;
        this.player = player;
    }
}
