/*
 * Decides whether an activity is laid out at a size other than the full screen, as in multi-window
 * use. One flag turns the check off, another defers to the platform's multi-window query, and
 * otherwise the configured layout size is compared with the display's pixel size within a
 * tolerance.
 */
package ads.internal;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.ads2.AdsConfig;
import app.ads2.FlagKeys;
import app.runtime.ServiceLocator;

@TargetApi(24)
public class Api24WindowHelper extends LollipopWebViewCompat {
  @Override
  public final boolean isLayoutDifferentFromScreen(Activity activity, Configuration configuration) {
    if (!AdsConfig.INSTANCE.settings.get(FlagKeys.DETECT_MULTI_WINDOW)) {
      return false;
    }
    if (AdsConfig.INSTANCE.settings.get(FlagKeys.USE_IS_IN_MULTI_WINDOW_MODE)) {
      return activity.isInMultiWindowMode();
    }
    // Configuration sizes are in dp, so both are converted to pixels with the activity's display
    // metrics before they are compared with the display's pixel size.
    int layoutHeightPx = AdsConfig.INSTANCE.infoProvider.dpToPx(activity.getResources().getDisplayMetrics(), configuration.screenHeightDp);
    int layoutWidthPx = AdsConfig.INSTANCE.infoProvider.dpToPx(activity.getResources().getDisplayMetrics(), configuration.screenWidthDp);
    Object object = activity.getApplicationContext().getSystemService("window");
    AdUtil AdUtil = ServiceLocator.INSTANCE.urlNavigatorFactory;
    DisplayMetrics displayMetrics = AdUtil.getDisplayMetrics((WindowManager)object);
    int screenHeightPx = displayMetrics.heightPixels;
    int screenWidthPx = displayMetrics.widthPixels;
    object = activity.getResources();
    int identifier = ((Resources)object).getIdentifier("status_bar_height", "dimen", "android");
    // If the status bar dimen isn't found, the identifier is 0 and the status bar counts as zero
    // pixels.
    int statusBarHeight = identifier > 0 ? activity.getResources().getDimensionPixelSize(identifier) : 0;
    // The tolerance is the density plus a half, rounded, times the flag's value. For density 2.0,
    // round(2.5) gives 3, and a flag value of 2 gives 6 px.
    int tolerance = (int)Math.round(activity.getResources().getDisplayMetrics().density + 0.5);
    tolerance *= AdsConfig.INSTANCE.settings.get(FlagKeys.MULTI_WINDOW_TOLERANCE_DP);
    // The layout counts as full screen when it matches the display size within the tolerance
    boolean matchesScreen = Math.abs(screenHeightPx - (layoutHeightPx + statusBarHeight)) <= tolerance
            && Math.abs(screenWidthPx - layoutWidthPx) <= tolerance;
    return !matchesScreen;
  }
}
