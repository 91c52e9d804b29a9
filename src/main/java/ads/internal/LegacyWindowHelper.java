/*
 * Window helper for API 18 that reports free space on the data partition in KB, a fixed rank of
 * 14, and attachment through the window id.
 */
package ads.internal;

import android.annotation.TargetApi;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;

import app.ads2.AdsConfig;
import app.ads2.FlagKeys;

@TargetApi(18)
public class LegacyWindowHelper extends BaseWindowHelper {
  @Override
  public final long getFreeDiskSpaceKb() {
    if (!AdsConfig.INSTANCE.settings.get(FlagKeys.REPORT_FREE_DISK_SPACE)) {
      // A result of -1 means the report is turned off by its flag.
      return -1;
    }
    return new StatFs(Environment.getDataDirectory().getAbsolutePath()).getAvailableBytes() / 1024;
  }

  @Override
  public final int getRank() {
    return 14;
  }

  @Override
  public boolean isViewAttached(View view) {
    return super.isViewAttached(view) || view.getWindowId() != null;
  }
}
