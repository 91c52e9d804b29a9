package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public final class PackageSignalSourceFactory implements Provider3 {
    public final Provider4<ApplicationInfo> applicationInfo;
    public final Provider4<PackageInfo> packageInfo;

    public PackageSignalSourceFactory(Provider4<ApplicationInfo> applicationInfo, Provider4<PackageInfo> packageInfo) {
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
    }

    @Override
    public final Object get() {
        return new PackageSignalSource(applicationInfo.get(), packageInfo.get());
    }
}
