/*
 * Immutable trio of a context, an ad configuration stored under the name verifiedDomain, and a
 * policy listener.
 */
package app.ads2;

import android.content.Context;

public class AdServiceImpl {
  public final PolicyListener policyListener;
  public final AdConfiguration verifiedDomain;
  public final Context context;

  public AdServiceImpl(Context context, AdConfiguration verifiedDomain, PolicyListener policyListener) {
    this.context = context;
    this.verifiedDomain = verifiedDomain;
    this.policyListener = policyListener;
  }
}
