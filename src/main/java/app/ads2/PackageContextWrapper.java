/*
 * Context wrapper that can present itself as another installed package. After setPackageContext,
 * the package name, resource path and application info come from that package's context, while
 * everything else goes to the wrapped base context. getApplicationContext returns the wrapper
 * itself, so callers that switch to the application context still see the substituted package.
 * Activity starts pass through redirectIntent and then launchActivity, which prefers the stored
 * top activity. Methods that read or change the package context or start activities are
 * synchronized on the wrapper.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.runtime.ServiceLocator;

import java.lang.ref.WeakReference;

public final class PackageContextWrapper extends ContextWrapper {
    /**
     * Null until setPackageContext succeeds; while null, every overridden getter defers to the
     * base context.
     */
    public Context packageContext;
    /**
     * Starts empty, so launches use the base context until an activity is stored, and becomes
     * empty again once that activity is collected.
     */
    public WeakReference<Activity> topActivity = new WeakReference<>(null);

    public PackageContextWrapper(Context context) {
        super(context);
    }

    @Override
    public final Context getApplicationContext() {
        return this;
    }

    @Override
    public final synchronized ApplicationInfo getApplicationInfo() {
        return this.packageContext != null ? this.packageContext.getApplicationInfo() : super.getApplicationInfo();
    }

    public final synchronized void setPackageContext(String packageName) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException for an unknown package, in which case the earlier package
        // context, if any, is kept.
        this.packageContext = super.createPackageContext(packageName, 0);
    }

    /** Points intents aimed at the wrapped package back at this context's own package. */
    public final synchronized Intent redirectIntent(Intent intent) {
        if (this.packageContext == null || intent.getComponent() == null || !intent.getComponent().getPackageName().equals(this.packageContext.getPackageName())) {
            return intent;
        }
        // The clone leaves the caller's intent unchanged; only the clone gets the new component.
        Intent intent2 = (Intent) intent.clone();
        // super.getPackageName gives the real package rather than the substituted one, so
        // component p/.X becomes own/.X with the class name kept.
        intent2.setClassName(super.getPackageName(), intent.getComponent().getClassName());
        return intent2;
    }

    @Override
    public final synchronized void startActivity(Intent intent) {
        launchActivity(redirectIntent(intent));
    }

    public final synchronized void launchActivity(Intent intent) {
        Activity activity = this.topActivity.get();
        if (activity == null) {
            // With no live activity, the 268435456 flag bit is added and the base context starts
            // the intent.
            intent.addFlags(268435456);
            super.startActivity(intent);
            return;
        }
        try {
            Intent intent2 = (Intent) intent.clone();
            // The mask -268435457 is the bitwise complement of 268435456, so the clone drops
            // exactly that bit before the activity starts it; the original intent keeps its flags
            // for the fallback.
            intent2.setFlags(intent.getFlags() & -268435457);
            activity.startActivity(intent2);
        } catch (Throwable th) {
            // If the activity cannot start the intent, the throwable is reported and the launch
            // falls back to the base context with the flag bit set.
            ErrorLogEntry environment = ServiceLocator.INSTANCE.fileCache;
            ErrorReporter.create(environment.context, environment.versionInfo).report(th, "");
            intent.addFlags(268435456);
            super.startActivity(intent);
        }
    }

    @Override
    public final synchronized String getPackageResourcePath() {
        return this.packageContext != null ? this.packageContext.getPackageResourcePath() : super.getPackageResourcePath();
    }

    @Override
    public final synchronized String getPackageName() {
        return this.packageContext != null ? this.packageContext.getPackageName() : super.getPackageName();
    }

    /**
     * Returns a wrapper's base context; for any other context it returns the application context,
     * or the context itself when that is null.
     */
    public static Context unwrap(Context context) {
        if (context instanceof PackageContextWrapper) {
            return ((PackageContextWrapper) context).getBaseContext();
        }
        Context applicationContext = context.getApplicationContext();
        return applicationContext != null ? applicationContext : context;
    }
}
