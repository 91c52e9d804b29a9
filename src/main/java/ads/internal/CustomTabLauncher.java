package ads.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import activities.ActivityStarter;
import app.ads2.DefaultBrowserChecker;
import app.ads2.TwoStepCallback;
import compat.BundleBinder;
import tabs.LaunchIntent;
import tabs.SessionCallback;
import tabs.SessionHandle;
import tabs.TabsClient;
import tabs.TabsConnection;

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
        TabsClient client = checker.client;
        // Open a session once a client is bound and no session exists yet.
        if (client == null) {
            checker.session = null;
        } else if (checker.session == null) {
            SessionCallback callback = new SessionCallback(client);
            SessionHandle newSession = null;
            try {
                // A false return or a RemoteException both leave newSession null, so the launch
                // proceeds without a session.
                if (client.service.newSession(callback)) {
                    newSession = new SessionHandle(client.service, callback, client.componentName);
                }
            } catch (RemoteException e) {
                // The session stays unset.
            }
            checker.session = newSession;
        }
        SessionHandle session = checker.session;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Pins the intent to the bound browser's package; without a session, any app handling
        // ACTION_VIEW may take it.
        if (session != null) {
            intent.setPackage(session.componentName.getPackageName());
        }

        Bundle extras = new Bundle();
        // The session extra is written even when null, so the key is always present.
        IBinder binder = session == null ? null : session.callback.asBinder();

        // From API 18 Bundle.putBinder exists; below it, the hidden putIBinder is reached through
        // reflection.
        if (android.os.Build.VERSION.SDK_INT >= 18) {
            extras.putBinder("android.support.customtabs.extra.SESSION", binder);
        } else {
            // The lookup runs once per process; checked stays true even when it failed, so a
            // missing method is not searched again.
            if (!BundleBinder.checked) {
                try {
                    BundleBinder.putBinderMethod = Bundle.class.getMethod(
                            "putIBinder", String.class, IBinder.class);
                    BundleBinder.putBinderMethod.setAccessible(true);
                } catch (NoSuchMethodException e) {
                    Log.i("BundleCompatBaseImpl", "Failed to retrieve putIBinder method", e);
                }
                BundleBinder.checked = true;
            }
            Method putBinderMethod = BundleBinder.putBinderMethod;
            if (putBinderMethod != null) {
                try {
                    putBinderMethod.invoke(extras, "android.support.customtabs.extra.SESSION", binder);
                } catch (InvocationTargetException | IllegalAccessException |
                        IllegalArgumentException e) {
                    Log.i("BundleCompatBaseImpl", "Failed to invoke putIBinder via reflection", e);
                    // Clearing the method after one failed call makes later launches skip the
                    // session extra.
                    BundleBinder.putBinderMethod = null;
                }
            }
        }

        intent.putExtras(extras);

        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

        LaunchIntent launch = new LaunchIntent(intent, null);
        launch.intent.setData(uri);
        ActivityStarter.startActivity(context, launch.intent, launch.options);

        DefaultBrowserChecker unbindTarget = connection;
        // The context must be an Activity, or this cast throws after the tab has already started.
        Activity activity = (Activity) context;
        TabsConnection serviceConnection = unbindTarget.serviceConnection;
        // Unbinds only while bound, and drops client, session and connection so the next launch
        // must bind again.
        if (serviceConnection != null) {
            activity.unbindService(serviceConnection);
            unbindTarget.client = null;
            unbindTarget.session = null;
            unbindTarget.serviceConnection = null;
        }
    }

    @Override
    public final void onStop() {
    }
}
