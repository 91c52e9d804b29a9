/*
 * A Callable that lists the permissions the host app has been granted. It reads them from the
 * package manager for the app's own package, reached through an ErrorLogEntry's context, and
 * always returns an ArrayList of permission names that may be empty.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import com.google.android.gms.common.wrappers.Wrappers;

public final class RequestedPermissionsCollector implements Callable {
    public final ErrorLogEntry owner;

    public RequestedPermissionsCollector(ErrorLogEntry errorLogEntry) {
        this.owner = errorLogEntry;
    }

    @Override
    public final Object call() {
        ErrorLogEntry errorLogEntry = this.owner;
        Context rawContext = errorLogEntry.context;
        // The entry's context is unwrapped first, so the application info and package manager come
        // from the unwrapped context.
        Context context = PackageContextWrapper.unwrap(rawContext);
        int flags = PackageManager.GET_PERMISSIONS;
        ArrayList<String> permissions = new ArrayList<String>();
        try {
            android.content.pm.ApplicationInfo appInfo = context.getApplicationInfo();
            String packageName = appInfo.packageName;
            PackageInfo packageInfo = Wrappers.packageManager(context).getPackageInfo(packageName, flags);
            String[] requestedPermissions = packageInfo.requestedPermissions;
            // Both arrays must be present; the flags array runs parallel to the names, so index i
            // describes requestedPermissions[i].
            if (requestedPermissions != null && packageInfo.requestedPermissionsFlags != null) {
                // Keep only the permissions that are currently granted.
                for (int i = 0; i < requestedPermissions.length; i++) {
                    // Bit 2 is PackageInfo.REQUESTED_PERMISSION_GRANTED.
                    if ((packageInfo.requestedPermissionsFlags[i] & 2) != 0) {
                        permissions.add(requestedPermissions[i]);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // If the package lookup throws NameNotFoundException, the list stays empty and is returned
        // instead of an error.
        return permissions;
    }
}
