/*
 * Immutable bundle of the request event, the ad configuration and an adapter class name. A null
 * name is replaced by a fixed default, so adapterClassName is never null.
 */
package app.ads2;

public final class AdapterRequest
{
  public final AdConfiguration adConfig;
  public final LinkEvent requestData;
  public final String adapterClassName;

  public AdapterRequest(LinkEvent requestData, AdConfiguration adConfig,
      String adapterClassName) {
    this.requestData = requestData;
    this.adConfig = adConfig;
    this.adapterClassName = adapterClassName == null ? "com.google.ads.mediation.admob.AdMobAdapter" : adapterClassName;
  }
}
