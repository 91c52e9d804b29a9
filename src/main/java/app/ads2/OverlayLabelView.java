/*
 * FrameLayout that, when registered as a global-layout and scroll listener, moves scrollTarget so
 * it stays at the window's top edge. It also builds white-on-black TextView labels from JSON into
 * a RelativeLayout. scrollTarget must be set before either listener fires.
 */
package app.ads2;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONObject;

/**
 * Frame that keeps a view pinned to the top of the window and adds text labels described by JSON.
 */
public final class OverlayLabelView
                          extends FrameLayout
                                 implements ViewTreeObserver.OnGlobalLayoutListener,
                                            ViewTreeObserver.OnScrollChangedListener {
  public final Context context;
  public View scrollTarget;

  public OverlayLabelView(Context context) {
    super(context);
    this.context = context;
  }

  public final void addLabelView(JSONObject json, RelativeLayout container, int anchorId) {
    TextView label = new TextView(context);
    label.setTextColor(Color.WHITE);
    label.setBackgroundColor(Color.BLACK);
    label.setGravity(Gravity.CENTER);
    // Missing keys fall back to defaults: empty text, 11sp text size, 0dp padding and 15dp height.
    label.setText(json.optString("text", ""));
    label.setTextSize((float) json.optDouble("text_size", 11.0d));
    DeviceInfoProvider d1 = AdsConfig.INSTANCE.infoProvider;
    // Padding and height are read as doubles, truncated to whole dips, then converted to pixels;
    // for example, 7.9 becomes 7dp.
    int padding = DeviceInfoProvider.dipToPixels(context, (int) json.optDouble("padding", 0.0d));
    label.setPadding(0, padding, 0, padding);
    DeviceInfoProvider d2 = AdsConfig.INSTANCE.infoProvider;
    int h = DeviceInfoProvider.dipToPixels(context, (int)json.optDouble("height", 15.0d));
    RelativeLayout.LayoutParams params =
        new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
    // anchorId is applied as a RelativeLayout rule verb, such as ALIGN_PARENT_TOP, not as a view
    // id.
    params.addRule(anchorId);
    container.addView(label, params);
  }

  @Override public void onGlobalLayout() {
    int[] position = new int[2];
    getLocationInWindow(position);
    // Offsetting by the negative window y cancels this frame's own position. For example, a frame
    // at y=300 in the window sets the target to -300 relative to the frame, which is the window's
    // top.
    scrollTarget.setY(-position[1]);
  }

  @Override public void onScrollChanged() {
    int[] position = new int[2];
    getLocationInWindow(position);
    // Applies the same correction on scroll, so the target does not move with the content.
    scrollTarget.setY(-position[1]);
  }
}
