/*
 * Callbacks for an ad request event and for a failed request, each given that request's data.
 */
package app.ads2;

public interface ResultListener2 {

    public void onAdRequest(LinkEvent linkEvent);

    public void onAdFailed(ParcelableAdRequest parcelableRequest);
}
