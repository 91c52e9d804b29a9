/*
 * An abstract holder whose one public field carries an ad service handle.
 */
package app.ads2;

import ads.internal.AdServiceHandle;

public abstract class ProvisionSource {
  public AdServiceHandle value;
}
