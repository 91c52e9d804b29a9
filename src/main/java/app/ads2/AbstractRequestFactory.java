/*
 * Abstract factory contract that supplies a view-binder provider and builds adapter results from
 * requests.
 */
package app.ads2;

public abstract class AbstractRequestFactory {
    public abstract ComponentProvider<ViewBinder> getMetadata();

    public abstract AdapterResult createRequest(AdapterRequest adRequest, NativeAdViewBinder nativeAdViewBinder);
}
