/*
 * Custom Tabs service connection that holds its notifier only weakly. It forwards connect and
 * disconnect to the notifier while it is alive, and drops both events once it has been collected.
 */
package app.ads2;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import java.lang.ref.WeakReference;

public final class WeakServiceConnection extends CustomTabsServiceConnection {
/**
 * Weak so that the connection does not keep the notifier from being collected.
 */
public WeakReference<Notifier> serviceRef;

public WeakServiceConnection(Notifier service) {
this.serviceRef = new WeakReference(service);
}

@Override
public final void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient client) {
Notifier service = this.serviceRef.get();
if(service != null) {
// On connect the notifier receives the connected client through onEvent.
service.onEvent(client);
}
}

@Override
public final void onServiceDisconnected(ComponentName componentName) {
Notifier service = this.serviceRef.get();
if(service != null) {
// On disconnect the notifier receives onReady, which takes no argument.
service.onReady();
}

}
}
