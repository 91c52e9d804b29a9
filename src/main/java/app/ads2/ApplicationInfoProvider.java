/*
 * Supplies the ApplicationInfo found on the holder's key, passing it through AdLogger.checkNotNull
 * before returning it, so the null case is checked at the point of provision.
 */
package app.ads2;

import android.content.pm.ApplicationInfo;

import app.ads2.Preconditions.AdLogger;

public final class ApplicationInfoProvider implements Provider3 {
    public final ValueWithIndex appInfoHolder;

    @Override
    public Object get() {
        ApplicationInfo info = appInfoHolder.key.applicationInfo;
        AdLogger.checkNotNull(info, "Cannot return null from a non-@Nullable @Provides method");
        return info;
    }

    public ApplicationInfoProvider(ValueWithIndex appInfoHolder) {
        this.appInfoHolder = appInfoHolder;
    }
}
