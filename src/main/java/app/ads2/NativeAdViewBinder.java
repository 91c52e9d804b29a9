/*
 * A mutable holder for a native ad's view, slot, configuration, video controller and record.
 */
package app.ads2;

import android.view.View;

public class NativeAdViewBinder {
  public Object adRecord;
  public AdConfiguration configuration;
  public HolderSource holder;
  public AdSlot slot;
  public VideoControllerHolder videoController;
  public View view;
}
