package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public final class PackageSignalSource {
    public final ApplicationInfo packageApplicationInfo;
    public final PackageInfo packageSignalInfo;

    public PackageSignalSource(ApplicationInfo packageApplicationInfo, PackageInfo packageSignalInfo) {
        this.packageApplicationInfo = packageApplicationInfo;
        this.packageSignalInfo = packageSignalInfo;
    }
}
