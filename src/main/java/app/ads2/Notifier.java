/*
 * Callback for Custom Tabs client events plus a separate readiness signal.
 */
package app.ads2;

import androidx.browser.customtabs.CustomTabsClient;

public interface Notifier {
  void onEvent(CustomTabsClient event);
  void onReady();
}
