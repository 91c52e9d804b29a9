package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public final class PackageInfoBundlerFactory implements Provider3 {
    public final Provider4<ApplicationInfo> applicationInfoProvider;
    public final Provider4<PackageInfo> packageInfoProvider;

    public PackageInfoBundlerFactory(Provider4<ApplicationInfo> applicationInfoProvider, Provider4<PackageInfo> packageInfoProvider) {
        this.applicationInfoProvider = applicationInfoProvider;
        this.packageInfoProvider = packageInfoProvider;
    }

    @Override
    public final Object get() {
        return new PackageInfoBundler(applicationInfoProvider.get(), packageInfoProvider.get());
    }
}
