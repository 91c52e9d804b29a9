package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.RemoteException;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import app.common.Utils;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Keeps the connected service and notifies a listener on connect and disconnect; also checks
 * which activity handles web URLs.
 */
@ParametersAreNonnullByDefault
public final class DefaultBrowserChecker implements Notifier {

  public CustomTabsSession binder;

  public CustomTabsServiceConnection connection;

  public CustomTabsClient service;

  public TwoStepCallback listener;

  /** Drops the service and binder and tells the listener that the connection stopped. */
  @Override
  public void onReady() {
    service = null;
    binder = null;
    if (listener != null) {
      listener.onStop();
    }
  }

  @Override
  public void onEvent(CustomTabsClient serviceConnection) {

    service = serviceConnection;

    service.warmup(0L);

    if (listener != null) {
      listener.onStart();
    }
  }

  /**
   * Checks whether the activity resolved for `http://www.example.com` is among the matching
   * activities and belongs to the package given by {@link Utils#getPackageName}.
   *
   * @param context the context whose package manager is queried.
   * @return true when the resolved activity matches that package, false otherwise.
   */

  public static boolean isDefaultBrowser(final Context context) {
    final PackageManager packageManager = context.getPackageManager();

    if (packageManager == null) { return false; }
      final String           baseUrl = "http://www.example.com";
      final Intent           intent  = new Intent(Intent.ACTION_VIEW, Uri.parse(baseUrl));
      final ResolveInfo      resolve = packageManager.resolveActivity(intent, 0);
      final List<ResolveInfo> list   = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

      if (list == null || resolve == null) {
        return false;
      }

      for (int n = 0; n < list.size(); n++) {
        final ResolveInfo match = list.get(n);

        if (resolve.activityInfo.name.equals(match.activityInfo.name)) {
          return resolve.activityInfo.packageName.equals(Utils.getPackageName(context));
        }
      }
      return false;
  }
}
