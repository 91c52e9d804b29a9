/*
 * Abstract test of whether parameters should be appended to a Uri.
 */
package app.ads2;

import android.net.Uri;

public abstract class ConfigSource2 {

  public abstract boolean shouldAppendParams(Uri arg0);
}
