/*
 * Builds view intents for a URI and finds which browser activity the system treats as the default
 * for them. resolveDefaultBrowser collects the matching activities into the caller's list and
 * returns the default only when it is among them. withComponent then pins an intent to a chosen
 * activity.
 */
package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.runtime.ServiceLocator;

public final class BrowserIntentHelper {
    public final Context context;
    public final ConfigStore callback;
    public final View view;

    public BrowserIntentHelper(Context c, ConfigStore cb, View v) {
        context = c;
        callback = cb;
        view = v;
    }

    public final ResolveInfo resolveDefaultBrowser(Intent target, ArrayList<ResolveInfo> results) {
        ResolveInfo result = null;
        try {
            PackageManager pm = context.getPackageManager();
            if (pm == null) return null;
            // Flag 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities accepting the
            // default category are listed or resolved.
            List<ResolveInfo> browsers = pm.queryIntentActivities(target, 65536);
            ResolveInfo defaultBrowser = pm.resolveActivity(target, 65536);
            if (browsers != null && defaultBrowser != null) {
                int count = browsers.size();
                for (int i = 0; i < count; i++) {
                    ResolveInfo candidate = browsers.get(i);
                    // Matches by activity class name; if no candidate matches, the method returns
                    // null even though a default was resolved.
                    if (defaultBrowser.activityInfo.name.equals(candidate.activityInfo.name)) {
                        result = defaultBrowser;
                        break;
                    }
                }
            }
            results.addAll(browsers);
        } catch (Throwable t) {
            ErrorLogEntry reporting = ServiceLocator.INSTANCE.fileCache;
            ErrorReporter.create(reporting.context, reporting.versionInfo)
                    .report(t, "OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent");
        }
        return result;
    }

    public static Intent createViewIntent(Uri uri) {
        if (uri == null) return null;
        Intent i = new Intent("android.intent.action.VIEW");
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed when the activity is started from a
        // non-activity context.
        i.addFlags(268435456);
        i.setData(uri);
        i.setAction("android.intent.action.VIEW");
        return i;
    }

    public static Intent withComponent(Intent intent, ResolveInfo info) {
        // Copies first so the caller's intent keeps no explicit component.
        Intent copy = new Intent(intent);
        ActivityInfo ai = info.activityInfo;
        copy.setClassName(ai.packageName, ai.name);
        return copy;
    }
}
