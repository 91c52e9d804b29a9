/*
 * Reports whether mobile data is enabled, as a TriState. It asks TelephonyManager only when the
 * app holds ACCESS_NETWORK_STATE and otherwise answers false.
 */
package ads.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build.VERSION_CODES;
import android.telephony.TelephonyManager;

import app.ads2.TriState;
import app.runtime.ServiceLocator;

@TargetApi(VERSION_CODES.O)
public class Api26TelephonyCompat extends Api24WindowHelper {

  @Override
  public final TriState isMobileDataEnabled(Context context, TelephonyManager telephonyManager) {
    AdUtil adUtil = ServiceLocator.INSTANCE.urlNavigatorFactory;
    // A missing permission gives ENUM_FALSE, not an unknown state.
    if (AdUtil.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
      return telephonyManager.isDataEnabled() ? TriState.ENUM_TRUE : TriState.ENUM_FALSE;
    } else {
      return TriState.ENUM_FALSE;
    }
  }
}
