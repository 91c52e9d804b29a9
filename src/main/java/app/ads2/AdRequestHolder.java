/*
 * Holds the owning AdsComponent plus a URL and Context that are assigned after construction.
 */
package app.ads2;

import android.content.Context;

public final class AdRequestHolder {
  public String url;
  public Context context;
  public final AdsComponent adHost;

  public AdRequestHolder(AdsComponent adHost, ComponentParent parent) {
    this.adHost = adHost;
  }
}
