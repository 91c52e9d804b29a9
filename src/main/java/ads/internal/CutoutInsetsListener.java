/*
 * Window-insets listener that stores the display cutout's bounding rectangles as text in the ad
 * service handle while that handle has no token. It then calls the cutout handling of
 * Api28WindowHelper and lets the view apply the insets as usual.
 */
package ads.internal;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import app.runtime.ServiceLocator;

import java.util.Locale;

public final class CutoutInsetsListener implements View.OnApplyWindowInsetsListener {
  public final Activity activity;

  public CutoutInsetsListener(Api28WindowHelper promise, Activity activity) {
    this.activity = activity;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
    Activity activity = this.activity;
    // Once a token is set, the stored value is left as it is.
    if (ServiceLocator.INSTANCE.fileCache.getAdServiceHandle().getToken() == null) {
      DisplayCutout displayCutout = windowInsets.getDisplayCutout();
      if (displayCutout != null) {
        AdServiceHandle AdServiceHandle = ServiceLocator.INSTANCE.fileCache.getAdServiceHandle();
        String string = "";
        // Cutout rectangles joined as "left,top,right,bottom" separated by '|'
        for (Rect rect : displayCutout.getBoundingRects()) {
          Object object = string;
          String string2 = String.format(Locale.US, "%d,%d,%d,%d",
                  rect.left, rect.top, rect.right, rect.bottom);
          // The separator goes only before later entries, so two rectangles give
          // "0,0,100,80|200,0,300,80".
          if (!TextUtils.isEmpty((CharSequence)object)) {
            object = String.valueOf(object).concat("|");
          }
          object = String.valueOf(object);
          string = String.valueOf(string2);
          string = string.length() != 0 ? ((String)object).concat(string) : new String((String)object);
        }
        AdServiceHandle.setPackage(string);
      } else {
        // Without a cutout, the stored value is reset to an empty string.
        ServiceLocator.INSTANCE.fileCache.getAdServiceHandle().setPackage("");
      }
    }
    Api28WindowHelper.handleCutout(false, activity);
    // Returning the view's own result keeps its default handling of the insets.
    return view.onApplyWindowInsets(windowInsets);
  }
}
