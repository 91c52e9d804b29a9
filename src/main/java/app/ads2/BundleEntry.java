/*
 * Pairs a tag, taken from the label argument, with a Bundle of extras.
 */
package app.ads2;

import android.os.Bundle;

public final class BundleEntry {
  public final String tag;
  public final Bundle extras;

  public BundleEntry(String label, String content, Bundle extras) {
    this.tag = label;
    this.extras = extras;
  }
}
