package ads.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.core.content.ContextCompat;
import app.ads2.DefaultBrowserChecker;
import app.ads2.TwoStepCallback;

/**
 * Opens the URI in a custom tab on onStart(), then unbinds the tabs service; onStop() does
 * nothing.
 */
public final class CustomTabLauncher implements TwoStepCallback {

    public final Context context;
    public final Uri uri;
    public final DefaultBrowserChecker connection;

    public CustomTabLauncher(DefaultBrowserChecker connection, Context context, Uri uri) {
        this.connection = connection;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final void onStart() {
        DefaultBrowserChecker checker = connection;
        CustomTabsClient client = checker.service;
        // Open a session once a client is bound and no session exists yet.
        if (client == null) {
            checker.binder = null;
        } else if (checker.binder == null) {
            // A session the browser refuses stays null, so the launch proceeds without one.
            checker.binder = client.newSession(null);
        }
        // The builder pins the intent to the session's browser package and always writes the
        // session extra (null without a session); without a session, any app handling
        // ACTION_VIEW may take it.
        CustomTabsIntent launch = new CustomTabsIntent.Builder(checker.binder).build();
        Intent intent = launch.intent;
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

        launch.intent.setData(uri);
        ContextCompat.startActivity(context, launch.intent, launch.startAnimationBundle);

        DefaultBrowserChecker unbindTarget = connection;
        // The context must be an Activity, or this cast throws after the tab has already started.
        Activity activity = (Activity) context;
        CustomTabsServiceConnection serviceConnection = unbindTarget.connection;
        // Unbinds only while bound, and drops client, session and connection so the next launch
        // must bind again.
        if (serviceConnection != null) {
            activity.unbindService(serviceConnection);
            unbindTarget.service = null;
            unbindTarget.binder = null;
            unbindTarget.connection = null;
        }
    }

    @Override
    public final void onStop() {
    }
}
