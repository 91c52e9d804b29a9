/*
 * Singleton helper that reports whether Google Play services can be used and builds an Intent to
 * resolve a problem code. getAvailabilityCode passes the client's compiled version code to
 * getPlayServicesStatus, which asks GooglePlayServicesUtilLight and may turn code 1 into 18.
 * getResolutionIntent maps a returned code to a store or package Intent.
 */
package app.model;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.account.internal.IntentUtils;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.util.PlatformVersion;
import app.util.MiscUtils;
import parcel.ParcelHelper;
import com.google.android.gms.common.wrappers.Wrappers;

import java.util.Iterator;
import java.util.List;
import com.google.android.gms.common.util.DeviceProperties;

public class PlayServicesAvailability {
    public static final PlayServicesAvailability INSTANCE;
    public static final int clientVersion = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    static {
        INSTANCE = new PlayServicesAvailability();
    }

    /**
     * Codes 1 and 2 lead to a package page tagged
     * "gcore_<clientVersion>-<tag>-<package>-<versionCode>", or to the market intent on wearables.
     * A missing tag, a null context or a failed lookup leaves its part empty, so tag "x" with a
     * null context gives "gcore_<clientVersion>-x--". Code 3 opens the package directly, and every
     * other code returns null.
     */
    public Intent getResolutionIntent(Context context, int errorCode, String tag) {
        switch (errorCode) {
            case 1:
            case 2:
                if (context != null) {
                    if (DeviceProperties.isWearable(context)) {
                        return IntentUtils.getMarketIntent();
                    }
                }
                StringBuilder stringBuilder = MiscUtils.newBuilderWithString("gcore_");
                stringBuilder.append(clientVersion);
                stringBuilder.append("-");
                if (!TextUtils.isEmpty(tag)) {
                    stringBuilder.append(tag);
                }
                stringBuilder.append("-");
                if (context != null) {
                    stringBuilder.append(context.getPackageName());
                }
                stringBuilder.append("-");
                if (context != null) {
                    try {
                        // If the package lookup fails, the version part stays empty and the Intent
                        // is still built.
                        stringBuilder.append(Wrappers.packageManager(context).getPackageInfo(context.getPackageName(), 0).versionCode);
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                }
                return IntentUtils.getPackageIntentWithId("com.google.android.gms", stringBuilder.toString());
            case 3:
                return IntentUtils.getPackageIntent("com.google.android.gms");
            default:
                return null;
        }
    }

    public int getPlayServicesStatus(Context context, int requiredVersion) {
        int errorCode = GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(context, requiredVersion);
        // Only code 1 is checked further; every other code is returned unchanged.
        if (errorCode != 1) {
            return errorCode;
        }
        // code 1 becomes 18 while an install session for the package exists or the package is still enabled
        if (PlatformVersion.isAtLeastO()) {
            List<PackageInstaller.SessionInfo> allSessions;
            try {
                // If this query fails, the original code is returned and the enabled check below
                // is skipped.
                allSessions = context.getPackageManager().getPackageInstaller().getAllSessions();
            } catch (Exception e) {
                return errorCode;
            }
            // On Android O and later, any install session whose app package is the services
            // package yields 18.
            Iterator<PackageInstaller.SessionInfo> it = allSessions.iterator();
            while (it.hasNext()) {
                if ("com.google.android.gms".equals(it.next().getAppPackageName())) {
                    return 18;
                }
            }
        }
        try {
            // A missing package keeps the original code, an enabled one yields 18, and a disabled
            // one keeps the code.
            return context.getPackageManager().getApplicationInfo("com.google.android.gms", 8192).enabled ? 18 : errorCode;
        } catch (PackageManager.NameNotFoundException e2) {
            return errorCode;
        }
    }

    /**
     * Requires at least the version code this client was compiled against.
     */
    public int getAvailabilityCode(Context context) {
        return getPlayServicesStatus(context, clientVersion);
    }
}
