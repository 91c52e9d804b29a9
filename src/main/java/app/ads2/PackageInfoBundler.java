/*
 * Writes the app's package name and version details into a Bundle. It serves as both the
 * deliverable and the sink, since deliver hands back the object itself as a completed future.
 */
package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

public final class PackageInfoBundler implements Deliverable<Sink<Bundle>>, Sink {
    public final ApplicationInfo owner;
    public final PackageInfo packageInfo;

    public PackageInfoBundler(ApplicationInfo applicationInfo, PackageInfo packageInfo2) {
        this.owner = applicationInfo;
        this.packageInfo = packageInfo2;
    }

    @Override
    public final ExecutableFuture<Sink<Bundle>> deliver() {
        return FutureUtils.immediateFuture(this);
    }

    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        String str2 = this.owner.packageName;
        PackageInfo packageInfo2 = this.packageInfo;
        Integer num;
        // A missing PackageInfo skips the version code but still writes the package name.
        if (packageInfo2 == null) {
            num = null;
        } else {
            num = packageInfo2.versionCode;
        }
        bundle.putString("", str2);
        if (num != null) {
            bundle.putInt("", num.intValue());
        }
        // The version name is added only when this flag is on and the name is non-null; the flag
        // is checked again on every accept.
        Flag<Boolean> flag = Constants.VERSION_NAME_ENABLED;
        if (AdsConfig.INSTANCE.settings.get(flag).booleanValue()) {
            PackageInfo packageInfo3 = this.packageInfo;
            String str3 = packageInfo3 == null ? null : packageInfo3.versionName;
            if (str3 != null) {
                bundle.putString("", str3);
            }
        }
    }
}
