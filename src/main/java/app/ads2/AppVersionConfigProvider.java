/*
 * Supplies ClientInfo in two ways: one shared default built once with an empty app version, or a
 * new one per call from the package's versionCode read through the PackageManager.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.ads2.Preconditions.AdLogger;

/**
 * Loader which provides app specific version information.
 */
public final class AppVersionConfigProvider implements LoaderFactory2 {

    public static final ClientInfo CONFIG;

    static {
        String versionName = "";
        ClientInfoHolder.ClientInfoEditor builder = ClientInfo.newBuilder();
        // A builder that was already built is copied before editing, so the setter below changes a
        // fresh instance and not the built one.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ClientInfo.setAppVersion((ClientInfo) builder.instance, versionName);
        CONFIG = (ClientInfo) ((ClientInfoHolder) builder.build());
    }

    @Override
    public final ClientInfo getLoader() {
        return CONFIG;
    }

    @Override
    public final ClientInfo createLoader(Context context) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException if the app's own package can't be found; versionCode, not
        // versionName, becomes the version string.
        PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        return AdLogger.buildClientInfo(context, context.getPackageName(),
            Integer.toString(pi.versionCode));
    }

}
